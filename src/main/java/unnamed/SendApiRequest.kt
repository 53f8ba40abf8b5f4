/*
 * Posts either a login form or a settings change to the streaming API and returns ApiSuccess or
 * ApiFailure instead of throwing. Variant 0 selects login; any other value selects settings.
 * Sending, status check, body read, decoding and the final result each have their own try block.
 * Each block rethrows CancellationException so that coroutine cancellation still propagates, and
 * turns any other exception into an ApiFailure carrying its message. Error bodies are mapped
 * through ErrorMapper and handed to apiContext.handleError before they are returned.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import io.ktor.http.takeFrom
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class SendApiRequest(
    val variant: Int,
    val apiContext: ApiContext,
    val clientContext: ApiContext,
    val firstParam: String,
    val secondParam: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val httpResponse = try {
            // The HTTP client comes from clientContext, while JSON parsing and error handling
            // below use apiContext.
            val client = clientContext.httpClient
            val builder = HttpRequestBuilder()
            builder.url.takeFrom(if (variant == 0) "https://api.streaming.example/api/json/login" else "https://api.streaming.example/api/json/settings_set")
            if (variant == 0) {
                // Login credentials go in a form-encoded body together with a fixed device field.
                builder.setBody(FormDataContent(parameters { append("login", firstParam); append("pass", secondParam); append("device", "apple") }))
            } else {
                // Settings are sent as var and val query parameters on a POST with no body.
                builder.parameter("var", firstParam)
                builder.parameter("val", secondParam)
            }
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }

        try {
            // A status outside 2xx becomes a failure such as "HTTP 503" without the body being
            // read.
            if (!httpResponse.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP ${httpResponse.status.value}"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }

        val body: String = try {
            httpResponse.bodyAsText(Charsets.UTF_8)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }

        val ok: Any? = try {
            val element = apiContext.jsonParser.parseToJsonElement(body)
            // A JSON object with an error key counts as an API error even when the HTTP status was
            // successful.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = apiContext.jsonParser.decodeFromJsonElement(ErrorDto.Companion.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                apiContext.handleError(apiError)
                return ApiFailure(apiError)
            }
            val jsonProvider = apiContext.responseDecoder
            // A blank body or the literal text null decodes to null, which leads to the error-body
            // path at the end.
            if (body.isBlank() || body == "null") {
                null
            } else if (variant == 0) {
                // this response type has its own deserializer; every other type goes through its nullable serializer
                if (LoginDto::class.equals(JsonElement::class)) {
                    jsonProvider.json.decodeFromString(RawJsonSerializer(), body) as LoginDto
                } else {
                    jsonProvider.json.decodeFromString(LoginDto.Companion.serializer().nullable, body)
                }
            } else {
                if (SetUserSettingsResponseDto::class.equals(JsonElement::class)) {
                    jsonProvider.json.decodeFromString(RawJsonSerializer(), body) as SetUserSettingsResponseDto
                } else {
                    jsonProvider.json.decodeFromString(SetUserSettingsResponseDto.Companion.serializer().nullable, body)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }

        try {
            if (ok != null) {
                return ApiSuccess(ok)
            }
            // Reached only when decoding gave null. The body is parsed again as an ErrorDto; if
            // that fails, for example on an empty body, the catch returns a failure with the
            // parser's message.
            val errorDto = apiContext.jsonParser.decodeFromJsonElement(ErrorDto.Companion.serializer(), apiContext.jsonParser.parseToJsonElement(body))
            val apiError = ErrorMapper.toApiError(errorDto)
            apiContext.handleError(apiError)
            return ApiFailure(apiError)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }
    }
}
