/*
 * Sends a favorites_set request carrying the place and the channel id, then turns the HTTP
 * response into ApiSuccess holding decoded ChannelFavoritesDto or ApiFailure holding an ApiError.
 * Errors from the server's JSON are passed to owner.report before returning, while HTTP status and
 * exception failures are not. ShowItemCoroutine reuses one ItemHandle per key from a shared map
 * when showing an item.
 */
package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class SetFavoriteCoroutine(
    private val owner: ApiContext,
    private val place: Int,
    private val source: ApiContext,
    private val channelId: Int
) {
    suspend fun run(): Any? {
        try {
            val client = source.client
            val request = RequestBuilder()
            HttpUrls.takeFrom(request.url, "https://api.streaming.example/api/json/favorites_set")
            request.parameter("place", place)
            request.parameter("cid", channelId)
            request.setBody(EmptyBody.instance)
            val response = RequestStatement(request, client).execute()
            // A non-2xx status fails with a message such as "HTTP 500" and a null first field,
            // without reading the body.
            if (!response.status.isSuccessful) {
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }
            val body = response.bodyAsText(Charsets.UTF_8)
            val json = owner.json
            val element = json.parseToJsonElement(body)
            // The server reports failures as a JSON object with an "error" key
            if (element is JsonObject && element.containsKey("error")) {
                val dto = json.decodeFromJsonElement(ErrorDto.serializer(), element)
                val error = ErrorMapper.toApiError(dto)
                owner.report(error)
                return ApiFailure(error)
            }
            val holder = owner.holder
            val decode = holder.json
            // A blank body or the literal null decodes to no result, which leads to the error path
            // below rather than success.
            val result = if (body.isBlank() || body == "null") {
                null
            } else if (ChannelFavoritesDto::class == JsonElement::class) {
                decode.decodeFromString(RawJsonSerializer(), body) as ChannelFavoritesDto
            } else {
                decode.decodeFromString(ChannelFavoritesDto.Companion.serializer().nullable, body)
            }
            if (result != null) {
                return ApiSuccess(result)
            }
            // Without a result, the body is read as an ErrorDto; for a blank or null body this
            // decoding throws and the generic catch handles it.
            val errEl = owner.json.parseToJsonElement(body)
            val dto = owner.json.decodeFromJsonElement(ErrorDto.serializer(), errEl)
            val error = ErrorMapper.toApiError(dto)
            owner.report(error)
            return ApiFailure(error)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Network, parsing and decoding exceptions become a failure with the exception message
            // and are not reported to owner.
            return ApiFailure(ApiError(null, e.message))
        }
    }
}

class ShowItemCoroutine(
    private val state: ItemListState,
    private val index: Int,
    private val handles: MutableMap<Int, ItemHandle>,
    private val key: Int
) {
    suspend fun run() {
        // One handle per key, created on first use
        val handle = handles.getOrPut(key) { ItemHandle() }
        FormBuilders.showItem(state, index, handle, 204)
    }
}
