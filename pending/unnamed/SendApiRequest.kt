package unnamed

import java.util.concurrent.CancellationException

/**
 * Variant 0 posts login credentials and any other value posts one setting key and value. Every
 * failure is returned as ApiFailure instead of thrown.
 */
class SendApiRequest(
    val variant: Int,
    val apiContext: ApiContext,
    val clientContext: ApiContext,
    val firstParam: String,
    val secondParam: String,
) : suspend (ui0) -> Any? {
    override suspend fun invoke(scope: ui0): Any? {
        val httpResponse = try {
            val client = clientContext.httpClient
            val builder = a02()
            builder.a.b(if (variant == 0) "https://api.streaming.example/api/json/login" else "https://api.streaming.example/api/json/settings_set")
            if (variant == 0) {
                builder.t("login", firstParam)
                builder.t("pass", secondParam)
                builder.t("device", "apple")
            } else {
                builder.t("var", firstParam)
                builder.t("val", secondParam)
            }
            builder.d(kz1.b)
            o61(builder, client).l()
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the general catch so coroutine cancellation still
            // propagates instead of becoming an ApiFailure.
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }

        try {
            // A non-success status fails with the status code as the message, and the body is
            // never read.
            if (!httpResponse.f().E()) {
                return ApiFailure(ApiError(null, "HTTP ${httpResponse.f().s}"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }

        val body: String = try {
            g(httpResponse, e60.a)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }

        val ok: Any? = try {
            val element = apiContext.jsonParser.d(body)
            // A JSON object holding an "error" key counts as a failure even when the HTTP status
            // was successful.
            if (element is la2 && element.containsKey("error")) {
                val errorDto = apiContext.jsonParser.a(ErrorDto.Companion.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                apiContext.handleError(apiError)
                return ApiFailure(apiError)
            }
            val jsonProvider = apiContext.responseDecoder
            // A body that is the literal "null", or one R() accepts, gives null, which sends it to
            // the error parse below.
            if (body.R() || body == "null") {
                null
            } else if (variant == 0) {
                // this response type has its own deserializer; every other type goes through its nullable serializer
                if (LoginDto::class.equals(PlainResponse::class)) {
                    jsonProvider.json.b(RawJsonSerializer(), body) as LoginDto
                } else {
                    jsonProvider.json.b(u(LoginDto.Companion.serializer()), body)
                }
            } else {
                if (SetUserSettingsResponseDto::class.equals(PlainResponse::class)) {
                    jsonProvider.json.b(RawJsonSerializer(), body) as SetUserSettingsResponseDto
                } else {
                    jsonProvider.json.b(u(SetUserSettingsResponseDto.Companion.serializer()), body)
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
            // With no result the body is parsed again as ErrorDto, and if that fails the exception
            // message becomes the error.
            val errorDto = apiContext.jsonParser.a(ErrorDto.Companion.serializer(), apiContext.jsonParser.d(body))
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
