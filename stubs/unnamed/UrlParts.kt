// Ktor's URLBuilder under the name the recovered URL helpers use (ComposeUtilsKt's appendUriString,
// getUriAuthority, buildUriPath, setUriPathSegments): each member reads or writes the real builder;
// parameters gives the builder's names with their values, as Ktor's StringValuesBuilder keeps them.
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class UrlParts(@JvmField val builder: URLBuilder) {
    fun getProtocol(): URLProtocol = builder.protocol
    val user: String? get() = builder.user
    val password: String? get() = builder.password
    val host: String get() = builder.host
    val port: Int get() = builder.port
    var pathSegments: List<String>
        get() = builder.pathSegments
        set(value) { builder.pathSegments = value }
    /**
     * Each read builds a new snapshot map, so later changes to the builder's parameters don't show
     * in it, unlike Ktor's live ParametersBuilder.
     */
    val parameters: QueryValues get() = QueryValues(builder.parameters.entries().associate { it.key to it.value })
    val trailingQuery: Boolean get() = builder.trailingQuery
    val fragment: String get() = builder.fragment
}

/** A URL's query names with their values. */
class QueryValues(@JvmField val values: Map<String, List<String>>) {
    fun entries(): Set<Map.Entry<String, List<String>>> = values.entries
}

/** One name=value pair of a query; a name with no value has a null one. */
data class QueryPair(val first: String, val second: String?)

/** Writes a query pair: the name, then =value when it has one. */
class QueryPairFormatter(private val kind: Int) : (QueryPair) -> CharSequence {
    override fun invoke(pair: QueryPair): CharSequence = if (pair.second == null) pair.first else pair.first + "=" + pair.second
}

/** Ktor's path-segment constants: the root path is one empty segment. */
object UrlPathDefaults {
    @JvmField val ROOT_PATH: List<String> = listOf("")
}
