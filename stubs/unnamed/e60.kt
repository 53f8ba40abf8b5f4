// Stand-in for kotlin.text.Charsets.UTF_8 (a).
package unnamed

import java.nio.charset.Charset

object e60 {
  @JvmField val a: Charset = Charsets.UTF_8
}
