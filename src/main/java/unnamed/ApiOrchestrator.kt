/*
 * Each call returns an Outcome, ApiSuccess with the decoded reply or ApiFailure with an ApiError.
 * getChannelUrl and getSeries hand off to RemoteApiCall, while getGenres goes through get, which
 * checks the status, then looks for an error object, then decodes.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/**
 * The catalogue's API calls: a file's stream address (vod_geturl), a title's details (vod_info)
 * and the genres with their latest titles (vod_list, read as VodListDto where ApiResponseFetcher's
 * index 11 reads EmptyDto). A reply holding "error", a non-2xx status or a thrown exception gives
 * ApiFailure.
 */
object ApiOrchestrator {
    /** vod_geturl: a catalogue file's stream address, through RemoteApiCall's call with the file id. */
    suspend fun getChannelUrl(context: ApiContext, client: ApiContext, channelId: String): Outcome<VodGetUrlDto> =
        RemoteApiCall(context, client, channelId).getUrl()

    suspend fun getSeries(context: ApiContext, client: ApiContext, id: String): Outcome<VodinfoDto> =
        RemoteApiCall(context, client, id).loadVodInfo()

    suspend fun getGenres(context: ApiContext, client: ApiContext): Outcome<VodListDto> =
        get(context, client, "https://api.streaming.example/api/json/vod_list", VodListDto.serializer()) {
            parameter("vod_genres_last", 1)
            parameter("nums", 21)
        }

    /**
     * context gives the Json setups and the error hook, client the HttpClient; both are
     * ApiContext, so one instance can fill both roles.
     */
    private suspend fun <T> get(
        context: ApiContext,
        client: ApiContext,
        url: String,
        serializer: KSerializer<T>,
        parameters: HttpRequestBuilder.() -> Unit,
    ): Outcome<T> {
        try {
            val response = client.httpClient.get(url, parameters)
            // A non-2xx status fails at once with a null code and a message such as HTTP 503,
            // without reading the body.
            if (!response.status.isSuccess()) return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            val body = response.bodyAsText()
            val element = context.jsonParser.parseToJsonElement(body)
            // Only a top-level object with an error key counts as an error reply; it is decoded as
            // ErrorDto, mapped by ErrorMapper, reported through handleError and returned as the
            // failure.
            if (element is JsonObject && element.containsKey("error")) {
                val error = ErrorMapper.toApiError(context.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element))
                context.handleError(error)
                return ApiFailure(error)
            }
            return ApiSuccess(context.responseDecoder.json.decodeFromString(serializer, body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }
    }
}
