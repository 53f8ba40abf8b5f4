/*
 * Both calls return an Outcome instead of throwing. fetchGenres goes through ApiResponseFetcher,
 * while fetchPage makes the GET itself and sorts the reply into success or failure.
 */
package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject

// The two calls GenreRepository makes.

/** The vod_genres call (ApiResponseFetcher's index 3). */
@Suppress("UNCHECKED_CAST")
suspend fun fetchGenres(client: ApiContext): Outcome<GenresResponseDto> =
    ApiResponseFetcher(client, client, 3).execute() as Outcome<GenresResponseDto>

/** One page of a genre's titles: vod_list with the genre, the page size (nums) and the 1-based page. */
suspend fun fetchPage(client: ApiContext, genreId: Int?, pageSize: Int?, page: Int?): Outcome<VodPageDto> {
    try {
        val response = client.httpClient.get("https://api.streaming.example/api/json/vod_list") {
            // Ktor adds no parameter when the value is null, so a null genre, size or page is left
            // out of the URL.
            parameter("genre", genreId)
            parameter("nums", pageSize)
            parameter("page", page)
        }
        // The status is checked before parsing: a 404 gives a failure with the message HTTP 404.
        if (!response.status.isSuccess()) return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
        val body = response.bodyAsText()
        val element = client.jsonParser.parseToJsonElement(body)
        // A successful status can still carry an API error. A JSON object with an error key is
        // read as ErrorDto and reported through handleError before the call fails.
        if (element is JsonObject && element.containsKey("error")) {
            val error = ErrorMapper.toApiError(client.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element))
            client.handleError(error)
            return ApiFailure(error)
        }
        // The body is parsed a second time as VodPageDto, using the response decoder's Json rather
        // than the parser used above.
        return ApiSuccess(client.responseDecoder.json.decodeFromString(VodPageDto.serializer(), body))
    } catch (t: Exception) {
        // Cancellation is rethrown so the coroutine stops. Any other exception becomes a failure
        // carrying its message, which may be null.
        if (t is CancellationException) throw t
        return ApiFailure(ApiError(null, t.message))
    }
}
