/*
 * Packs two unrelated suspend actions behind one invoke, chosen by the mode each constructor
 * fixes. Mode 0 gets or creates the FocusTarget for an item id and scrolls the list to an index
 * with it. Mode 1 posts an epg id and progress to the track-progress endpoint and maps the reply
 * to ApiSuccess or ApiFailure. The private constructor reuses its fields per mode, so in mode 0
 * epgId holds the item id and progress the index.
 */
package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject

class TrackProgressRequest private constructor(
    private val mode: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val epgId: Long,
    private val progress: Int
) {
    constructor(primary: ApiClient, secondary: ApiClient, epgId: Long, progress: Int) :
        this(1, primary, secondary, epgId, progress)

    constructor(listState: ListScrollState, index: Int, focusTargets: MutableMap<Long, FocusTarget>, itemId: Long) :
        this(0, listState, focusTargets, itemId, index)

    suspend operator fun invoke(): Any? {
        if (mode == 0) {
            val focusTargets = secondary as MutableMap<Long, FocusTarget>
            // getOrPut creates a target only the first time an id is seen and reuses it
            // afterwards.
            val target = focusTargets.getOrPut(epgId) { FocusTarget() }
            scrollToItemAndFocus(primary as ListScrollState, progress, target)
            return Unit
        }
        // primary supplies json, parser and error reporting, while secondary supplies the HTTP
        // client.
        val api = primary as ApiClient
        return try {
            val response = (secondary as ApiClient).client.post {
                url("https://api.tvservice.example/api/json/v2/track_progress_tv")
                parameter("epg_id", epgId)
                parameter("progress", progress)
            }
            if (!response.status.isSuccess()) {
                return ApiFailure(ApiError(null, "HTTP " + response.status.value))
            }
            val body: String = response.bodyAsText()
            val json = api.json
            val element = json.parseToJsonElement(body)
            // A JSON object with an error key counts as a failure even though the status was
            // successful.
            if (element is JsonObject && element.containsKey("error")) {
                val error = json.decodeFromJsonElement(ErrorResponseDto.serializer(), element).toApiError()
                api.reportError(error)
                return ApiFailure(error)
            }
            val parser = api.parser
            // Blank or literal "null" bodies decode to no payload
            val dto: TrackProgressTvDto? = if (body.isBlank() || body == "null") {
                null
            } else if (TrackProgressTvDto::class == EmptyResponse::class) {
                parser.json.decodeFromString(EmptyResponseSerializer(), body) as TrackProgressTvDto
            } else {
                parser.json.decodeFromString(TrackProgressTvDto.serializer().nullable, body)
            }
            if (dto != null) {
                return ApiSuccess(dto)
            }
            // A null payload is reread as an error response; a blank body fails to parse here and
            // ends in the generic catch.
            val fallback = json.parseToJsonElement(body)
            val error = json.decodeFromJsonElement(ErrorResponseDto.serializer(), fallback).toApiError()
            api.reportError(error)
            ApiFailure(error)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(ApiError(null, e.message))
        }
    }
}
