// Stand-in for OkHttp's MediaType: the parsed string, its type, subtype and parameter names and values, with the type/subtype (b) and parameter (c) patterns.
package unnamed

import java.util.regex.Pattern

class MediaType(
  @JvmField val string: String,
  @JvmField val type: String,
  @JvmField val subtype: String,
  @JvmField val parameterNamesAndValues: Array<String?>,
) {
  override fun toString(): String = string

  companion object {
    private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
    private const val QUOTED = "\"([^\"]*)\""
    @JvmField val b: Pattern = Pattern.compile("$TOKEN/$TOKEN")
    @JvmField val c: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
  }
}
