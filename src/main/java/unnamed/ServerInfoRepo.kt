/*
 * Fetches one account reply and turns its servertime into a clock offset.
 */
package unnamed

import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** ServiceFactory case 81: the server info, from its API. */
class ServerInfoRepo(val api: ServerInfoApi) {
    /**
     * How far the device clock runs ahead of the server's, in seconds: the device time less the
     * servertime of an account reply (0 when the call fails).
     */
    suspend fun fetchOffset(): Long = runCatching {
        val body = api.api.httpClient.get("https://api.streaming.example/api/json/account").bodyAsText()
        // A failed request, a reply that is not a JSON object, or a missing servertime (the !!
        // throws) all end in getOrDefault's 0. For example, device time 1000 with servertime 990
        // gives 10.
        System.currentTimeMillis() / 1000L - api.api.jsonParser.parseToJsonElement(body).jsonObject["servertime"]!!.jsonPrimitive.long
    }.getOrDefault(0L)
}
