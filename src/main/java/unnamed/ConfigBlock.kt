/*
 * Configures a Json builder so that decoding skips object keys the target class lacks instead of
 * failing.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

/** The Json config block (kind 23): replies carry more keys than the DTOs declare. */
class ConfigBlock(val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
