/*
 * Fetches the channel list over HTTP and turns the response into an Outcome. A decoded list
 * becomes ApiSuccess. A non-success status, an error object in the body, an empty or undecodable
 * body and any thrown exception each become ApiFailure. Error bodies are mapped through
 * ErrorMapper and passed to the client's error handler, but HTTP-status and exception failures are
 * not.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject

/**
 * The apiClient context only supplies the HTTP client, while client supplies the parser, the
 * response decoder and the error handler.
 */
class ChannelListLoader(
    private val client: ApiContext,
    private val apiClient: ApiContext,
    private val extra: Int,
    private val show: String?,
) {
    internal suspend operator fun invoke(): Outcome<ChannelListDto> {
        return try {
            val response = apiClient.httpClient.get("https://api.tvservice.example/api/json/channel_list") {
                parameter("extra", extra)
                // The show parameter is left out entirely when it is null.
                show?.let { parameter("show", it) }
                parameter("protect_code", "1")
            }

            if (!response.status.isSuccess()) {
                // For example, a 404 response yields an error whose message is "HTTP 404", with a
                // null first field.
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }
            val raw = response.bodyAsText()
            val json = client.jsonParser
            val element = json.parseToJsonElement(raw)
            // A top-level object containing an "error" key is treated as an error response even if
            // the status was a success.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = json.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                client.handleError(apiError)
                return ApiFailure(apiError)
            }
            // A blank body or a literal "null" counts as no data
            val decoder = client.responseDecoder.json
            val dto: ChannelListDto? = if (raw.isBlank() || raw == "null") null
            else if (ChannelListDto::class == JsonElement::class) decoder.decodeFromString(RawJsonSerializer(), raw) as ChannelListDto
            else decoder.decodeFromString(ChannelListDto.serializer().nullable, raw)
            // A null DTO falls back to decoding the body as an error object. For a blank body that
            // parse throws, and the catch below turns it into a failure carrying the exception
            // message.
            dto?.let { ApiSuccess(it) } ?: run {
                val fallbackElement = json.parseToJsonElement(raw)
                val errorDto = json.decodeFromJsonElement(ErrorDto.serializer(), fallbackElement)
                val apiError = ErrorMapper.toApiError(errorDto)
                client.handleError(apiError)
                ApiFailure(apiError)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the catch-all below does not turn it into a failure.
            throw e
        } catch (e: Exception) {
            // Any other exception, including JSON parsing errors, becomes a failure that carries
            // only the exception's message.
            ApiFailure(ApiError(null, e.message))
        }
    }
}
