/*
 * Calls two GET endpoints of the TV service API, the EPG guide and VOD progress tracking, and
 * wraps each outcome in ApiSuccess or ApiFailure. api supplies the JSON parser, the decoder and
 * handleError, while client supplies only httpClient. Server error objects go through ErrorMapper
 * and api.handleError before failing, and any other exception except cancellation becomes a
 * failure.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

suspend fun ApiRequestLambda(api:  ApiContext, client:  ApiContext, contentId:  Int, day:  String?, shift:  Int): Any {
  try {
    val builder = HttpRequestBuilder()
    builder.url.takeFrom("https://api.tvservice.example/api/json/v2/epg_guide")
    builder.parameter("cid", contentId)
    // Ktor's parameter helper skips null values, so a null day leaves the query parameter out.
    builder.parameter("day", day)
    builder.parameter("extended", 1)
    builder.parameter("shift", shift)
    builder.method = HttpMethod.Get
    val response = HttpStatement(builder, client.httpClient).execute()
    // Statuses outside 200 to 299 fail with an "HTTP <code>" message and skip handleError.
    if (!response.status.isSuccess()) {
      return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
    }
    val body = response.bodyAsText(Charsets.UTF_8)
    val json = api.jsonParser
    // The body is parsed before the blank check below, so a blank or non-JSON body throws here and
    // ends in the catch at the bottom.
    val element = json.parseToJsonElement(body)
    // An error object in the body is reported instead of decoding the payload.
    if (element is JsonObject && element.containsKey("error")) {
      val error = ErrorMapper.toApiError(json.decodeFromJsonElement(ErrorDto.serializer(), element))
      api.handleError(error)
      return ApiFailure(error)
    }
    val serializer = api.responseDecoder
    val result = if (body.isBlank() || body == "null") {
      null
    } else if (EpgGuideDto::class == JsonElement::class) {
      serializer.json.decodeFromString(RawJsonSerializer(), body) as EpgGuideDto
    } else {
      serializer.json.decodeFromString(EpgGuideDto.serializer().nullable, body)
    }
    if (result != null) {
      return ApiSuccess(result)
    }
    // Reached when the payload decodes to null; the body is read again as an ErrorDto so the
    // failure carries the server's error details.
    val error = ErrorMapper.toApiError(json.decodeFromJsonElement(ErrorDto.serializer(), json.parseToJsonElement(body)))
    api.handleError(error)
    return ApiFailure(error)
  } catch (e: CancellationException) {
    // This catch must come before the Exception catch, because CancellationException is an
    // Exception and would otherwise become an ApiFailure.
    throw e
  } catch (e: Exception) {
    // e.message may be null, which gives an ApiError without a message.
    return ApiFailure(ApiError(null, e.message))
  }
}

/**
 * Follows the same steps as ApiRequestLambda for the VOD progress endpoint and returns
 * TrackProgressVodDto on success.
 */
suspend fun trackProgressLambda(api:  ApiContext, client:  ApiContext, id:  Int, progress:  Int, source:  String?): Any {
  try {
    val builder = HttpRequestBuilder()
    builder.url.takeFrom("https://api.tvservice.example/api/json/v2/track_progress_vod")
    builder.parameter("id_video", id)
    builder.parameter("progress", progress)
    // A null source is sent as an empty value rather than omitted, unlike day above.
    builder.parameter("source", source ?: "")
    builder.method = HttpMethod.Get
    val response = HttpStatement(builder, client.httpClient).execute()
    if (!response.status.isSuccess()) {
      return ApiFailure(ApiError(null, "HTTP ${response.status.value}"))
    }
    val body = response.bodyAsText(Charsets.UTF_8)
    val json = api.jsonParser
    val element = json.parseToJsonElement(body)
    // An error object in the body is reported instead of decoding the payload.
    if (element is JsonObject && element.containsKey("error")) {
      val error = ErrorMapper.toApiError(json.decodeFromJsonElement(ErrorDto.serializer(), element))
      api.handleError(error)
      return ApiFailure(error)
    }
    val serializer = api.responseDecoder
    val result = if (body.isBlank() || body == "null") {
      null
    } else if (TrackProgressVodDto::class == JsonElement::class) {
      serializer.json.decodeFromString(RawJsonSerializer(), body) as TrackProgressVodDto
    } else {
      serializer.json.decodeFromString(TrackProgressVodDto.serializer().nullable, body)
    }
    if (result != null) {
      return ApiSuccess(result)
    }
    val error = ErrorMapper.toApiError(json.decodeFromJsonElement(ErrorDto.serializer(), json.parseToJsonElement(body)))
    api.handleError(error)
    return ApiFailure(error)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    return ApiFailure(ApiError(null, e.message))
  }
}
