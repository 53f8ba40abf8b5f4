/*
 * Sends a GET bookmark request with the temporary flag, content and video ids, position and
 * duration as query parameters, and turns the outcome into ApiSuccess or ApiFailure. label tracks
 * three states: 0 builds and executes the request, 1 resumes with the response, and 2 resumes with
 * the body text. Each of these becomes ApiFailure: a non-success status, an error object in the
 * body, a missing DTO, or any exception other than CancellationException. handleError is called
 * only for the two cases decoded from the body.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class SetBookmarkLambda(
    @JvmField val handler: ApiContext,
    completion: Continuation<Any?>?,
    @JvmField val api: ApiContext,
    @JvmField val temporary: Int,
    @JvmField val contentId: Long,
    @JvmField val videoId: Long,
    @JvmField val position: Int,
    @JvmField val duration: Int
) : SuspendLambdaBase(2, completion), CompiledLambda2 {
    /**
     * Resume point of s, set before each suspending call.
     */
    @JvmField var label = 0

    override fun j(scope: Any?, completion: Any?): Any? {
        return (q(completion as Continuation<Any?>, scope as CoroutineScope) as SetBookmarkLambda).s(Unit)
    }

    override fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // q copies every field, so a new instance repeats the same request.
        return SetBookmarkLambda(handler, completion, api, temporary, contentId, videoId, position, duration)
    }

    override fun s(result: Any?): Any? {
        var outcome = result
        val handler = this.handler
        val suspended = COROUTINE_SUSPENDED
        // For labels 1 and 2, ResultHelpers.i runs inside the try, so a failed resumed result becomes an
        // ApiFailure rather than escaping. For label 0, it runs before the try.
        when (label) {
            0 -> ResultHelpers.i(outcome)
            1, 2 -> {}
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // label 2 skips straight to parsing and label 1 skips building the request, matching
            // where each suspension happened.
            if (label != 2) {
                if (label == 0) {
                    val client = api.httpClient
                    val builder = HttpRequestBuilder()
                    builder.url.takeFrom("https://api.vod-service.example/api/json/v2/bookmarks_vod_set")
                    builder.parameter("temporary", temporary)
                    builder.parameter("id_content", contentId)
                    builder.parameter("id_video", videoId)
                    builder.parameter("position", position)
                    builder.parameter("duration", duration)
                    builder.method = HttpMethod.Get
                    val statement = HttpStatement(builder, client)
                    // label is set to 1 before execute so that a resume passes the response
                    // through the unwrapping branch below.
                    label = 1
                    // The block runs with this as its completion and returns either the response
                    // or the suspension marker.
                    outcome = (suspend { statement.execute() }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    ResultHelpers.i(outcome)
                }
                val response = outcome as HttpResponse
                if (!response.status.isSuccess()) {
                    // For example, status 404 returns ApiFailure with the message "HTTP 404",
                    // without reading the body or calling handleError.
                    return ApiFailure(ApiError(null, "HTTP " + response.status.value))
                }
                label = 2
                outcome = (suspend { response.bodyAsText(Charsets.UTF_8) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                ResultHelpers.i(outcome)
            }
            val body = outcome as String
            val json = handler.jsonParser
            val element = json.parseToJsonElement(body)
            // The server reports failures as a JSON object with an "error" key
            if (element is JsonObject && element.containsKey("error")) {
                val error = ErrorMapper.toApiError(json.decodeFromJsonElement(ErrorDto.serializer(), element))
                handler.handleError(error)
                return ApiFailure(error)
            }
            val provider = handler.responseDecoder
            val dto: Any?
            if (body.isBlank() || body == "null") {
                dto = null
            } else {
                val sameType = VodBookmarkSetDto::class == JsonElement::class
                val parser = provider.json
                if (sameType) {
                    val decoded = parser.decodeFromString(RawJsonSerializer(), body)
                        ?: throw NullPointerException("null cannot be cast to non-null type tv.lanlatro.androidtv.feature.home.data.dto.VodBookmarkSetDto")
                    dto = decoded as VodBookmarkSetDto
                } else {
                    // The nullable serializer lets a JSON null decode to null instead of throwing.
                    dto = parser.decodeFromString(VodBookmarkSetDto.serializer().nullable, body)
                }
            }
            if (dto != null) {
                return ApiSuccess(dto)
            }
            // With no DTO, the body is read as an ErrorDto. If that parse throws, the
            // generic catch turns it into an ApiFailure.
            val fallback = json.parseToJsonElement(body)
            val error = ErrorMapper.toApiError(json.decodeFromJsonElement(ErrorDto.serializer(), fallback))
            handler.handleError(error)
            return ApiFailure(error)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the caller; this catch must stay before the
            // Exception catch, which would otherwise turn it into ApiFailure.
            throw e
        } catch (e: Exception) {
            // The ApiError takes the exception message, which may be null.
            return ApiFailure(ApiError(null, e.message))
        }
    }
}
