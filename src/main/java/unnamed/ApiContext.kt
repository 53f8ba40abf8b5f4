/*
 * One instance is passed to every call; json, decoder and reportError are other names for
 * jsonParser, responseDecoder and handleError.
 */
package unnamed

import android.util.Log
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/**
 * What every API call goes through: the HTTP client, the Json that checks bodies for an "error"
 * object, the Json that decodes replies, and the hook that error replies are reported to.
 */
class ApiContext(
    val httpClient: HttpClient,
    val jsonParser: Json,
    val responseDecoder: JsonConfig,
) {
    val json: Json get() = jsonParser

    val decoder: JsonConfig get() = responseDecoder

    fun reportError(error: ApiError) = handleError(error)

    /**
     * Only logs a warning; returning the failure is left to the caller.
     */
    fun handleError(error: ApiError) {
        Log.w("ApiContext", "API error ${error.code}: ${error.message}")
    }
}
