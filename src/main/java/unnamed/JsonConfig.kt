/*
 * Each instance builds its own Json that skips reply keys no DTO field matches instead of failing
 * on them.
 */
package unnamed

import kotlinx.serialization.json.Json

/**
 * Holds the Json that API replies and stored values are decoded with. Replies carry more keys
 * than the DTOs declare.
 */
open class JsonConfig {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
