/*
 * Wraps seven GET calls to a remote JSON API. Each call returns an Outcome: either ApiSuccess
 * holding a decoded DTO, or ApiFailure holding an ApiError. Every method runs the same pipeline:
 * send the request through client.httpClient, reject a non-success status, parse the text once as
 * a generic JSON tree to look for an "error" key, then decode the typed body with
 * source.responseDecoder.json. Errors found in the payload are mapped by ErrorMapper and also
 * passed to source.handleError, while status failures and thrown exceptions are returned without
 * that call. The single constructor string is sent as a different request parameter depending on
 * which method runs.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject

/**
 * The source context supplies both JSON instances and the error callback, while the client context
 * is used only for its httpClient. No field changes after construction, so a method can be called
 * again and each call sends a fresh request.
 */
internal class RemoteApiCall(source: ApiContext, client: ApiContext, param: String) {
    private val source: ApiContext
    private val client: ApiContext
    /**
     * Sent as "query" by search, "id" by the favourite, season and info calls, "protect_code" by
     * getUserRates and "fileid" by getUrl. It is handed to parameter unchanged and is not checked
     * here.
     */
    private val param: String

    init {
        this.source = source
        this.client = client
        this.param = param
    }

    /**
     * Sends param as the query together with a fixed mode value. The status, error-key and decode
     * steps below are repeated in the same order by every other method, so a change to this
     * sequence has to be made in all seven.
     */
    suspend fun search(): Outcome<SearchDto> {
        try {
            val url: String = "https://api.vodservice.example/api/json/v2/search"
            val mode = "full"

            // Ktor's parameter adds each value to the URL query string and encodes it, so param is
            // never spliced into the URL text by hand.
            val response: HttpResponse = client.httpClient.get {
                url(url)
                parameter("query", param)
                parameter("mode", mode)
            }

            // Any status outside the 2xx range stops here before the body is read. The failure has
            // a null code and only the numeric status; for example, a 503 reply gives the message
            // "HTTP 503", and handleError is not called.
            if (!response.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }

            // The whole body is read as text because it may be parsed more than once: as a tree
            // here, by the typed decoder, and again for the ErrorDto fallback.
            val raw = response.bodyAsText()

            // пробуем как error
            val root = source.jsonParser.parseToJsonElement(raw)
            // This check runs before typed decoding, so a 200 reply whose top-level object has an
            // "error" key is reported as a failure instead of being decoded as SearchDto. Arrays
            // and primitives skip this branch. Text that is not valid JSON makes
            // parseToJsonElement throw, and the generic catch below handles it.
            if (root is JsonObject && root.containsKey("error")) {
                val err = source.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), root)
                val apiErr = ErrorMapper.toApiError(err)
                // handleError receives the same mapped ApiError that is returned, so the shared
                // context and the caller see the same error.
                source.handleError(apiErr)
                return ApiFailure(apiErr)
            }

            // основной парс
            val body = if (raw.isBlank() || raw == "null") {
                null
            } else if (SearchDto::class == JsonElement::class) {
                // This branch is taken only when the target type is JsonElement itself. In that
                // case RawJsonSerializer decodes the text, and the cast restores the declared
                // type. For a generated DTO class the KClass comparison is false and the else
                // branch runs.
                source.responseDecoder.json.decodeFromString(RawJsonSerializer(), raw) as SearchDto
            } else {
                // Decoding uses source.responseDecoder.json, not the source.jsonParser instance used for the
                // error checks. The nullable serializer turns a literal JSON null into a null body
                // instead of throwing.
                source.responseDecoder.json.decodeFromString(SearchDto.serializer().nullable, raw)
            }
            // ApiSuccess is returned only for a non-null body. A body of the text "null" leaves
            // body null and falls through to the ErrorDto decode.
            if (body != null) return ApiSuccess(body)

            // если ответ нестандартный
            val err = source.jsonParser.decodeFromJsonElement(
                ErrorDto.serializer(),
                source.jsonParser.parseToJsonElement(raw)
            )
            // Reached only when no typed body was produced. The raw text is parsed a second time
            // and decoded as ErrorDto. If that decode throws, the catch below turns it into a
            // failure carrying the exception message instead of this mapped error.
            val apiErr = ErrorMapper.toApiError(err)
            source.handleError(apiErr)
            return ApiFailure(apiErr)

        } catch (t: CancellationException) {
            // CancellationException is a subclass of Exception, so this clause must come before
            // the generic one. Rethrowing it lets coroutine cancellation propagate instead of
            // being reported as an ApiFailure.
            throw t
        } catch (t: Exception) {
            // Covers network errors, JSON syntax errors and decode mismatches alike. The code is
            // always null here, and the message is the exception's own, which can itself be null.
            return ApiFailure(ApiError(null, t.message))
        }
    }

    /**
     * Sends param as "id" and decodes a VodAddFavResponseSerialize, using the same status,
     * error-key and decode order as search.
     */
    suspend fun addFavorite(): Outcome<VodAddFavResponseSerialize> {
        try {
            val url: String = "https://api.vodservice.example/api/json/vod_favadd"

            val response: HttpResponse = client.httpClient.get {
                url(url)
                parameter("id", param)
            }

            if (!response.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }

            val raw = response.bodyAsText()

            // пробуем как error
            val root = source.jsonParser.parseToJsonElement(raw)
            // An "error" object wins even with a 2xx status, so a refused favourite addition ends
            // here rather than as a decoded response.
            if (root is JsonObject && root.containsKey("error")) {
                val err = source.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), root)
                val apiErr = ErrorMapper.toApiError(err)
                source.handleError(apiErr)
                return ApiFailure(apiErr)
            }

            // основной парс
            val body = if (raw.isBlank() || raw == "null") {
                null
            } else if (VodAddFavResponseSerialize::class == JsonElement::class) {
                source.responseDecoder.json.decodeFromString(RawJsonSerializer(), raw) as VodAddFavResponseSerialize
            } else {
                source.responseDecoder.json.decodeFromString(VodAddFavResponseSerialize.serializer().nullable, raw)
            }
            // Success depends only on decoding a non-null body. Fields inside the response are not
            // inspected, so any status flag they carry is left to the caller.
            if (body != null) return ApiSuccess(body)

            // если ответ нестандартный
            val err = source.jsonParser.decodeFromJsonElement(
                ErrorDto.serializer(),
                source.jsonParser.parseToJsonElement(raw)
            )
            val apiErr = ErrorMapper.toApiError(err)
            source.handleError(apiErr)
            return ApiFailure(apiErr)

        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            return ApiFailure(ApiError(null, t.message))
        }
    }

    /**
     * Mirrors addFavorite and differs only in the endpoint and the result type. The two methods
     * have to be kept in step when either one changes.
     */
    suspend fun removeFavorite(): Outcome<VodDelFavResponseSerialize> {
        try {
            val url: String = "https://api.vodservice.example/api/json/vod_favsub"

            val response: HttpResponse = client.httpClient.get {
                url(url)
                parameter("id", param)
            }

            if (!response.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }

            val raw = response.bodyAsText()

            // пробуем как error
            val root = source.jsonParser.parseToJsonElement(raw)
            // Also goes through handleError, so errors from removing a favourite reach the shared
            // context just as errors from adding one do.
            if (root is JsonObject && root.containsKey("error")) {
                val err = source.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), root)
                val apiErr = ErrorMapper.toApiError(err)
                source.handleError(apiErr)
                return ApiFailure(apiErr)
            }

            // основной парс
            val body = if (raw.isBlank() || raw == "null") {
                null
            } else if (VodDelFavResponseSerialize::class == JsonElement::class) {
                source.responseDecoder.json.decodeFromString(RawJsonSerializer(), raw) as VodDelFavResponseSerialize
            } else {
                source.responseDecoder.json.decodeFromString(VodDelFavResponseSerialize.serializer().nullable, raw)
            }
            if (body != null) return ApiSuccess(body)

            // если ответ нестандартный
            val err = source.jsonParser.decodeFromJsonElement(
                ErrorDto.serializer(),
                source.jsonParser.parseToJsonElement(raw)
            )
            val apiErr = ErrorMapper.toApiError(err)
            source.handleError(apiErr)
            return ApiFailure(apiErr)

        } catch (t: CancellationException) {
            // Rethrown for the same reason as in search: swallowing it here would stop the
            // coroutine from being cancelled.
            throw t
        } catch (t: Exception) {
            return ApiFailure(ApiError(null, t.message))
        }
    }

    /**
     * Requests seasons for the id held in param. The decoded VodSeasonsResponseSerialize is
     * returned as is, with no paging or merging across calls.
     */
    suspend fun loadSeasons(): Outcome<VodSeasonsResponseSerialize> {
        try {
            val url: String = "https://api.vodservice.example/api/json/v2/vod_season"

            val response: HttpResponse = client.httpClient.get {
                url(url)
                parameter("id", param)
            }

            if (!response.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }

            val raw = response.bodyAsText()

            // пробуем как error
            val root = source.jsonParser.parseToJsonElement(raw)
            if (root is JsonObject && root.containsKey("error")) {
                val err = source.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), root)
                val apiErr = ErrorMapper.toApiError(err)
                source.handleError(apiErr)
                return ApiFailure(apiErr)
            }

            // основной парс
            val body = if (raw.isBlank() || raw == "null") {
                null
            } else if (VodSeasonsResponseSerialize::class == JsonElement::class) {
                source.responseDecoder.json.decodeFromString(RawJsonSerializer(), raw) as VodSeasonsResponseSerialize
            } else {
                source.responseDecoder.json.decodeFromString(VodSeasonsResponseSerialize.serializer().nullable, raw)
            }
            // A body that parses but does not match VodSeasonsResponseSerialize throws inside the
            // decoder and ends in the generic catch, not in the ErrorDto fallback.
            if (body != null) return ApiSuccess(body)

            // если ответ нестандартный
            val err = source.jsonParser.decodeFromJsonElement(
                ErrorDto.serializer(),
                source.jsonParser.parseToJsonElement(raw)
            )
            val apiErr = ErrorMapper.toApiError(err)
            source.handleError(apiErr)
            return ApiFailure(apiErr)

        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            return ApiFailure(ApiError(null, t.message))
        }
    }

    /**
     * Always adds extra=1 next to the id. Callers cannot leave it out, so every info response is
     * requested in that form.
     */
    suspend fun loadVodInfo(): Outcome<VodinfoDto> {
        try {
            val url: String = "https://api.vodservice.example/api/json/vod_info"

            val response: HttpResponse = client.httpClient.get {
                url(url)
                parameter("id", param)
                parameter("extra", "1")
            }

            if (!response.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }

            val raw = response.bodyAsText()

            // пробуем как error
            val root = source.jsonParser.parseToJsonElement(raw)
            if (root is JsonObject && root.containsKey("error")) {
                val err = source.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), root)
                val apiErr = ErrorMapper.toApiError(err)
                source.handleError(apiErr)
                return ApiFailure(apiErr)
            }

            // основной парс
            val body = if (raw.isBlank() || raw == "null") {
                null
            } else if (VodinfoDto::class == JsonElement::class) {
                source.responseDecoder.json.decodeFromString(RawJsonSerializer(), raw) as VodinfoDto
            } else {
                source.responseDecoder.json.decodeFromString(VodinfoDto.serializer().nullable, raw)
            }
            // Only a non-null VodinfoDto reaches ApiSuccess; everything else goes through the
            // error path below.
            if (body != null) return ApiSuccess(body)

            // если ответ нестандартный
            val err = source.jsonParser.decodeFromJsonElement(
                ErrorDto.serializer(),
                source.jsonParser.parseToJsonElement(raw)
            )
            val apiErr = ErrorMapper.toApiError(err)
            source.handleError(apiErr)
            return ApiFailure(apiErr)

        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            return ApiFailure(ApiError(null, t.message))
        }
    }

    /**
     * Uses a command-style endpoint where the fixed cmd value selects the operation. The
     * constructor string travels as protect_code instead of an id.
     */
    suspend fun getUserRates(): Outcome<UserRatesDto> {
        try {
            val url: String = "https://api.vodservice.example/api/json/vod_manage"

            val response: HttpResponse = client.httpClient.get {
                url(url)
                parameter("cmd", "get_user_rates")
                parameter("protect_code", param)
            }

            if (!response.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }

            val raw = response.bodyAsText()

            // пробуем как error
            val root = source.jsonParser.parseToJsonElement(raw)
            // The error-key check runs before decoding UserRatesDto, so an error reply is not
            // mistaken for an empty set of rates.
            if (root is JsonObject && root.containsKey("error")) {
                val err = source.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), root)
                val apiErr = ErrorMapper.toApiError(err)
                source.handleError(apiErr)
                return ApiFailure(apiErr)
            }

            // основной парс
            val body = if (raw.isBlank() || raw == "null") {
                null
            } else if (UserRatesDto::class == JsonElement::class) {
                source.responseDecoder.json.decodeFromString(RawJsonSerializer(), raw) as UserRatesDto
            } else {
                source.responseDecoder.json.decodeFromString(UserRatesDto.serializer().nullable, raw)
            }
            if (body != null) return ApiSuccess(body)

            // если ответ нестандартный
            val err = source.jsonParser.decodeFromJsonElement(
                ErrorDto.serializer(),
                source.jsonParser.parseToJsonElement(raw)
            )
            val apiErr = ErrorMapper.toApiError(err)
            source.handleError(apiErr)
            return ApiFailure(apiErr)

        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            return ApiFailure(ApiError(null, t.message))
        }
    }

    /**
     * Sends param as "fileid" and returns the decoded VodGetUrlDto. The URL inside it is not
     * inspected or requested by this method.
     */
    suspend fun getUrl(): Outcome<VodGetUrlDto> {
        try {
            val url: String = "https://api.vodservice.example/api/json/vod_geturl"

            val response: HttpResponse = client.httpClient.get {
                url(url)
                parameter("fileid", param)
            }

            if (!response.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
            }

            val raw = response.bodyAsText()

            // пробуем как error
            val root = source.jsonParser.parseToJsonElement(raw)
            if (root is JsonObject && root.containsKey("error")) {
                val err = source.jsonParser.decodeFromJsonElement(ErrorDto.serializer(), root)
                val apiErr = ErrorMapper.toApiError(err)
                source.handleError(apiErr)
                return ApiFailure(apiErr)
            }

            // основной парс
            val body = if (raw.isBlank() || raw == "null") {
                null
            } else if (VodGetUrlDto::class == JsonElement::class) {
                source.responseDecoder.json.decodeFromString(RawJsonSerializer(), raw) as VodGetUrlDto
            } else {
                source.responseDecoder.json.decodeFromString(VodGetUrlDto.serializer().nullable, raw)
            }
            // The body is not checked beyond being non-null, so a VodGetUrlDto with empty fields
            // still counts as a success.
            if (body != null) return ApiSuccess(body)

            // если ответ нестандартный
            val err = source.jsonParser.decodeFromJsonElement(
                ErrorDto.serializer(),
                source.jsonParser.parseToJsonElement(raw)
            )
            val apiErr = ErrorMapper.toApiError(err)
            source.handleError(apiErr)
            return ApiFailure(apiErr)

        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            // As in every method, any failure not already reported through handleError ends up
            // here without that callback being invoked.
            return ApiFailure(ApiError(null, t.message))
        }
    }
}
