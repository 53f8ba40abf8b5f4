package unnamed

import java.util.concurrent.CancellationException

class SetBookmarkLambda(
    @JvmField val handler: ApiContext,
    completion: zh0?,
    @JvmField val api: ApiContext,
    @JvmField val temporary: Int,
    @JvmField val contentId: Long,
    @JvmField val videoId: Long,
    @JvmField val position: Int,
    @JvmField val duration: Int
) : nt4(2, completion), gi1 {
    @JvmField var label = 0

    override fun j(scope: Any?, completion: Any?): Any? {
        return (q(completion as zh0, scope as ui0) as SetBookmarkLambda).s(Unit)
    }

    override fun q(completion: zh0, value: Any?): zh0 {
        return SetBookmarkLambda(handler, completion, api, temporary, contentId, videoId, position, duration)
    }

    override fun s(result: Any?): Any? {
        var outcome = result
        val handler = this.handler
        val suspended = vi0.COROUTINE_SUSPENDED
        // For labels 1 and 2, lr3.i runs inside the try, so a failed resumed result becomes an
        // ApiFailure rather than escaping. For label 0, it runs before the try.
        when (label) {
            0 -> lr3.i(outcome)
            1, 2 -> {}
            else -> {
                oy0.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (label != 2) {
                if (label == 0) {
                    val client = api.httpClient
                    val builder = a02()
                    b02.a
                    n75.b(builder.a, "https://api.vod-service.example/api/json/v2/bookmarks_vod_set")
                    ps3.t(builder, "temporary", temporary)
                    ps3.t(builder, "id_content", contentId)
                    ps3.t(builder, "id_video", videoId)
                    ps3.t(builder, "position", position)
                    ps3.t(builder, "duration", duration)
                    builder.d(kz1.b)
                    val statement = o61(builder, client)
                    // Set before sending so a suspended request resumes with the response in the
                    // label-1 path.
                    label = 1
                    outcome = statement.l(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    lr3.i(outcome)
                }
                val response = outcome as i02
                // A non-success status returns "HTTP <code>" without reading the body and without
                // calling reportError.
                if (!pl0.E(response.f())) {
                    return ApiFailure(ApiError(null, "HTTP " + response.f().s))
                }
                // Set before reading the body so a suspended read resumes in the label-2 path.
                label = 2
                outcome = zs.g(response, e60.a, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                lr3.i(outcome)
            }
            val body = outcome as String
            val json = handler.json
            val element = json.d(body)
            // The server reports failures as a JSON object with an "error" key
            if (element is la2 && (element as Map<*, *>).containsKey("error")) {
                val error = ErrorMapper.toApiError(json.a(ErrorDto.serializer(), element))
                handler.reportError(error)
                return ApiFailure(error)
            }
            val provider = handler.jsonProvider
            val dto: Any?
            if (oq4.R(body) || body == "null") {
                dto = null
            } else {
                // The RawBodySerializer branch is taken only when VodBookmarkSetDto and RawBody
                // resolve to the same type.
                val sameType = gw3.a(VodBookmarkSetDto::class.java) == gw3.a(RawBody::class.java)
                val parser = provider.json
                if (sameType) {
                    val decoded = parser.b(RawBodySerializer(), body)
                        ?: throw NullPointerException("null cannot be cast to non-null type tv.lanlatro.androidtv.feature.home.data.dto.VodBookmarkSetDto")
                    dto = decoded as VodBookmarkSetDto
                } else {
                    dto = parser.b(zs.u(VodBookmarkSetDto.serializer()), body)
                }
            }
            if (dto != null) {
                return ApiSuccess(dto)
            }
            // With no DTO, the body is read as an ErrorDto. If that parse throws, the
            // generic catch turns it into an ApiFailure.
            val fallback = json.d(body)
            val error = ErrorMapper.toApiError(json.a(ErrorDto.serializer(), fallback))
            handler.reportError(error)
            return ApiFailure(error)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an ApiFailure with a null first field and the exception
            // message, without calling reportError.
            return ApiFailure(ApiError(null, e.message))
        }
    }
}
