/*
 * Fetches one JSON endpoint per instance and wraps the result in ApiSuccess, which carries the
 * decoded body, or ApiFailure, which carries an ApiError. execute picks a private fetch method
 * from endpointIndex. Each fetch method sends its request through client's httpClient, then parses
 * and decodes the body with session's jsonParser and responseDecoder. Every fetch method runs the
 * same steps in the same order: status check, error-key check on the parsed body, typed decode,
 * then a fallback that reads the body as an error. Errors found in the body go to
 * session.handleError before they are returned, while non-2xx statuses and caught exceptions are
 * only returned, and because results are typed as Any, callers must tell the two wrappers apart
 * themselves.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject

/**
 * Loads one API resource, selected by [endpointIndex], and wraps it in [ApiSuccess] or [ApiFailure].
 * Bodies that are JSON objects with an "error" key, or that decode to nothing, are reported to [session].
 */
class ApiResponseFetcher(
    private val session: ApiContext,
    private val client: ApiContext,
    private val endpointIndex: Int,
) {

    /**
     * Maps endpointIndex to one fetch method, and each call makes exactly one HTTP request.
     * Indices 0 to 12 each have their own branch. Every other value, such as 13 or -1, falls
     * through to fetchVodSlider, so an out-of-range index loads the slider instead of failing.
     * Nothing is cached in this class, so calling execute twice sends the request twice.
     */
    suspend fun execute(): Any {
        return when (endpointIndex) {
            0 -> fetchAccount()
            1 -> fetchFavorites()
            2 -> fetchEpgChannelIcons()
            3 -> fetchVodGenres()
            4 -> fetchVodSliderRandom()
            5 -> fetchVodSelection()
            6 -> logout()
            7 -> fetchBookmarksTv()
            8 -> fetchUserSettings()
            9 -> fetchBookmarksVod()
            10 -> fetchVodFavorites()
            11 -> fetchVodList()
            12 -> fetchVodRecommendations()
            else -> fetchVodSlider()
        }
    }


    /**
     * Loads the TV bookmarks as TvBookmarksDto. Every fetch method in this class repeats these
     * steps line for line, so a change to the error handling here must be made in all of them for
     * their results to stay consistent.
     */
    private suspend fun fetchBookmarksTv(): Any {
        try {
            // A plain GET with no query parameters. The request goes through client.httpClient,
            // while all parsing and error reporting below use session, so the two ApiContext
            // arguments play separate roles.
            val response = client.httpClient.get("https://api.streaming.example/api/json/v2/bookmarks_tv")

            // isSuccess accepts only status codes 200 to 299. Any other status, for example 404,
            // becomes ApiError(null, "HTTP 404") and returns before the body is read, and
            // session.handleError is not called for it.
            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            // The body is read as text once and reused by every parse below.
            val body = response.bodyAsText()
            // Parsing into a generic element first lets an error payload be spotted whatever the
            // DTO shape. Malformed JSON throws here and ends in the catch block.
            val element = session.jsonParser.parseToJsonElement(body)
            // An object such as {"error": ...} is treated as a server-reported error even when the
            // status was 2xx. Only a top-level object is checked, so an array or a scalar body
            // goes on to typed decoding.
            if (element is JsonObject && element.containsKey("error")) {
                // The element that was already parsed is decoded into ErrorDto, so the body is not
                // parsed again for this case.
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                // ErrorMapper turns the wire-level ErrorDto into the ApiError that both
                // handleError and ApiFailure receive.
                val apiError = ErrorMapper.toApiError(errorDto)
                // handleError runs before the failure is returned, so session sees the error even
                // if the caller ignores the result.
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            // A blank body or the literal text null yields no DTO and drops to the error fallback
            // below. Any other body is decoded through responseDecoder.json rather than
            // jsonParser.
            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                // When the DTO type is JsonElement itself, RawJsonSerializer keeps the body as a
                // raw tree. Otherwise the nullable serializer of TvBookmarksDto is used.
                if (TvBookmarksDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as TvBookmarksDto
                } else {
                    // The nullable wrapper lets a JSON null decode to null instead of throwing. A
                    // body whose shape does not match TvBookmarksDto throws, and the catch block
                    // reports the decoder's message.
                    session.responseDecoder.json.decodeFromString(TvBookmarksDto.serializer().nullable, body)
                }
            }

            // Only a non-null DTO counts as success. The DTO is wrapped as decoded, with no
            // further checks.
            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // Fallback for a blank body or a JSON null: the body is read as an ErrorDto and
            // reported the same way as the error-key case. If it cannot be read that way, the
            // exception is caught below and the failure carries only its message.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // CancellationException is a subclass of Exception, so without this rethrow a
            // cancelled coroutine would be reported as an ordinary ApiFailure instead of stopping.
            if (t is CancellationException) throw t
            // Network, parse and decode exceptions become ApiError(null, message) without a call
            // to session.handleError. The message may be null.
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }


    /**
     * Loads the user settings as UserSettingsDto, using the same steps as fetchBookmarksTv.
     */
    private suspend fun fetchUserSettings(): Any {
        try {
            // The parameter builder appends var=all to the query string. Only this method,
            // fetchVodList and fetchVodSelection send query parameters.
            val response = client.httpClient.get("https://api.streaming.example/api/json/settings") {
                parameter("var", "all")
            }

            // A non-2xx status returns here without reading the body. For example, a 500 gives the
            // message HTTP 500.
            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // The error-key check runs before typed decoding, so an error object never reaches the
            // settings decoder.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                // The error reaches session before it is returned, just as in the other fetch
                // methods.
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            // A blank body skips decoding entirely and leaves typedDto null.
            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (UserSettingsDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as UserSettingsDto
                } else {
                    // Yields UserSettingsDto, or null when the body is a JSON null such as " null
                    // " with surrounding spaces, which the exact text check above does not catch.
                    session.responseDecoder.json.decodeFromString(UserSettingsDto.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // Reached only when typedDto is null, that is for a blank body or a JSON null.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // Cancellation is rethrown here for the same reason as in fetchBookmarksTv, so the
            // caller's scope sees it.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /**
     * Loads the VOD bookmarks as VodBookmarksDto. The flow matches fetchBookmarksTv, with a
     * different path.
     */
    private suspend fun fetchBookmarksVod(): Any {
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/v2/bookmarks_vod")

            // The status check comes first, so an error page with a non-2xx status is never parsed
            // as JSON.
            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // Error objects are reported to session here and never reach the VodBookmarksDto
            // decoder.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (VodBookmarksDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as VodBookmarksDto
                } else {
                    // serializer() is reached through the Companion object explicitly, which is
                    // the same lookup as VodBookmarksDto.serializer() in the other methods.
                    session.responseDecoder.json.decodeFromString(VodBookmarksDto.Companion.serializer().nullable, body)
                }
            }

            // A decoded VodBookmarksDto is returned as is inside ApiSuccess.
            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // The body is parsed a second time for the fallback, because the element from the
            // first parse was only checked for the error key.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // Cancellation is passed on rather than wrapped.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /**
     * Loads the VOD favourites as VodFavoritesDto.
     */
    private suspend fun fetchVodFavorites(): Any {
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/vod_favlist")

            // For example, a 401 status returns ApiError(null, "HTTP 401") at this point, and
            // session is not told.
            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // A 2xx reply whose top-level object contains error still becomes an ApiFailure.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                // The JsonElement comparison chooses between the raw-tree path and the typed
                // VodFavoritesDto path.
                if (VodFavoritesDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as VodFavoritesDto
                } else {
                    session.responseDecoder.json.decodeFromString(VodFavoritesDto.serializer().nullable, body)
                }
            }

            // A non-null VodFavoritesDto ends the method with success.
            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // From here on, the body is expected to hold an ErrorDto.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // Only cancellation escapes this method. Every other exception is returned as a
            // failure value.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }


    /**
     * Loads the VOD list. Unlike the other methods, it returns the body as a raw JsonElement tree
     * rather than a typed DTO, so ApiSuccess here wraps a JsonElement.
     */
    private suspend fun fetchVodList(): Any {
        try {
            // vod_genres_last=1 and nums=21 are fixed values in the query string, and callers have
            // no way to change them.
            val response = client.httpClient.get("https://api.streaming.example/api/json/vod_list") {
                parameter("vod_genres_last", 1)
                parameter("nums", 21)
            }

            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // The error-key check still applies, so a raw list result never contains an error
            // object at its top level.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                // The condition compares JsonElement with itself, so the RawJsonSerializer branch
                // is always taken and the result is whatever tree the body holds.
                if (JsonElement::class == JsonElement::class) {
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body)
                } else {
                    session.responseDecoder.json.decodeFromString(EmptyDto.serializer().nullable, body)
                }
            }

            // Success depends only on RawJsonSerializer returning a non-null value. No particular
            // shape is checked.
            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // A blank or null body still ends in the ErrorDto fallback, as in the typed methods.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // The cancellation rule is the same as in every other fetch method.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /**
     * Loads the VOD recommendations as VodRecommendationDto.
     */
    private suspend fun fetchVodRecommendations(): Any {
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/v2/recommendations_vod")

            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // An error payload returns here, after session.handleError, without typed decoding.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (VodRecommendationDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as VodRecommendationDto
                } else {
                    // Like fetchBookmarksVod, this goes through the Companion to get the
                    // serializer and wraps it as nullable so a JSON null becomes null.
                    session.responseDecoder.json.decodeFromString(VodRecommendationDto.Companion.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // A body that is neither a DTO nor an error object makes this decode throw, and the
            // catch block turns that into the failure.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // Cancellation is rethrown so it is not reported as a fetch failure.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /**
     * Loads the channel icon data as ChannelIconsDto.
     */
    private suspend fun fetchEpgChannelIcons(): Any {
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/v2/epg_channels_icons")

            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // Error objects are detected before decoding, so ChannelIconsDto never has to model an
            // error field.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (ChannelIconsDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as ChannelIconsDto
                } else {
                    // Uses the Companion serializer, wrapped as nullable.
                    session.responseDecoder.json.decodeFromString(ChannelIconsDto.Companion.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // The ErrorDto fallback runs for a blank or null body only.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /**
     * Loads the VOD genre list as GenresResponseDto.
     */
    private suspend fun fetchVodGenres(): Any {
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/vod_genres")

            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // A 2xx reply with an error key is reported and returned as a failure here.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (GenresResponseDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as GenresResponseDto
                } else {
                    // A body that does not fit GenresResponseDto throws, and the catch block turns
                    // it into ApiFailure.
                    session.responseDecoder.json.decodeFromString(GenresResponseDto.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // The body is re-read as an error so that an empty reply still produces an ApiError
            // rather than a null success.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // Cancellation is passed on unchanged.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /**
     * Decodes into VodSliderDto, the same type that fetchVodSlider returns, so callers cannot tell
     * the two results apart by type alone.
     */
    private suspend fun fetchVodSliderRandom(): Any {
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/v2/vod_slider_random")

            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // An error object from this endpoint is handled the same way as from the plain slider.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (VodSliderDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as VodSliderDto
                } else {
                    // Uses the same nullable VodSliderDto serializer as fetchVodSlider.
                    session.responseDecoder.json.decodeFromString(VodSliderDto.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            // The fallback failure is reported to session before it is returned.
            return ApiFailure(apiError)
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /**
     * The only method that sends a POST. nocache=1 goes into the query string, and no request body
     * is set here.
     */
    private suspend fun fetchVodSelection(): Any {
        try {
            val response = client.httpClient.post("https://api.streaming.example/api/json/v2/vod_selection") {
                parameter("nocache", 1)
            }

            // The status check for the POST works the same way as for the GET requests.
            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // An error object in the POST reply is handled like any GET error.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (VodSelectionResponseDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as VodSelectionResponseDto
                } else {
                    // Decodes the reply into VodSelectionResponseDto, or null for a JSON null.
                    session.responseDecoder.json.decodeFromString(VodSelectionResponseDto.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            // The fallback failure returns after session.handleError has seen it.
            return ApiFailure(apiError)
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /**
     * Logs out with a GET and decodes the reply as LogoutDto. Nothing held by this class is reset
     * by it.
     */
    private suspend fun logout(): Any {
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/logout")

            // A failed status is returned without reporting it to session, even for logout.
            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // An error reply to logout still reaches session.handleError.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (LogoutDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as LogoutDto
                } else {
                    // Decodes the logout reply into LogoutDto, or null for a JSON null.
                    session.responseDecoder.json.decodeFromString(LogoutDto.serializer().nullable, body)
                }
            }

            // A decoded LogoutDto is the only way this method returns success.
            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // Cancelling during logout rethrows, so the caller may not receive any result value.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    // --- Account ---
    private suspend fun fetchAccount(): Any {
        // Loads the account information as AccountInfoDto, using the same flow as the other GET
        // methods.
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/account")

            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // An account error object goes to session.handleError before the failure is returned.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (AccountInfoDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as AccountInfoDto
                } else {
                    // Decodes into AccountInfoDto, or null for a JSON null.
                    session.responseDecoder.json.decodeFromString(AccountInfoDto.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // Reached when the account body is blank or null, and it is then read as an ErrorDto.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // Cancellation is rethrown here as well.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }


    /**
     * Loads the channel favourites as ChannelFavoritesDto.
     */
    private suspend fun fetchFavorites(): Any {
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/favorites")

            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // A favourites error object is reported to session here.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (ChannelFavoritesDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as ChannelFavoritesDto
                } else {
                    // The serializer is reached through the Companion and made nullable.
                    session.responseDecoder.json.decodeFromString(ChannelFavoritesDto.Companion.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // The ErrorDto fallback applies here as it does in every other method.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

    /** VOD slider. */
    private suspend fun fetchVodSlider(): Any {
        // Reached for index 13 and for every other value outside 0 to 12, such as 99 or -1.
        // Decodes into VodSliderDto.
        try {
            val response = client.httpClient.get("https://api.streaming.example/api/json/v2/vod_slider")

            if (!response.status.isSuccess()) {
                val ex = ApiError(null, "HTTP ${response.status.value}")
                return ApiFailure(ex)
            }

            val body = response.bodyAsText()
            val element = session.jsonParser.parseToJsonElement(body)
            // The error-key check is the same as in fetchVodSliderRandom.
            if (element is JsonObject && element.containsKey("error")) {
                val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), element)
                val apiError = ErrorMapper.toApiError(errorDto)
                session.handleError(apiError)
                return ApiFailure(apiError)
            }

            val typedDto = if (body.isBlank() || body == "null") {
                null
            } else {
                if (VodSliderDto::class == JsonElement::class) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    session.responseDecoder.json.decodeFromString(RawJsonSerializer(), body) as VodSliderDto
                } else {
                    // A JSON null decodes to null and leads to the error fallback below.
                    session.responseDecoder.json.decodeFromString(VodSliderDto.serializer().nullable, body)
                }
            }

            if (typedDto != null) {
                return ApiSuccess(typedDto)
            }

            // A blank or null slider body is read as an ErrorDto and reported to session.
            val errorElement = session.jsonParser.parseToJsonElement(body)
            val errorDto = session.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), errorElement)
            val apiError = ErrorMapper.toApiError(errorDto)
            session.handleError(apiError)
            return ApiFailure(apiError)
        } catch (t: Exception) {
            // As in every fetch method here, cancellation escapes and all other exceptions become
            // ApiFailure.
            if (t is CancellationException) throw t
            val apiError = ApiError(null, t.message)
            return ApiFailure(apiError)
        }
    }

}
