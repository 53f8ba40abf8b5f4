package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Returns Success with the decoded guide, or Failure for a failing status, an error body, an empty
 * result or any exception other than cancellation.
 */
private suspend fun ApiRequestLambda(api:  ApiContext, client:  ApiContext, contentId:  Int, day:  String?, shift:  Int): Any {
  try {
    val builder = RequestBuilder()
    applyUrl(builder.url, "https://api.tvservice.example/api/json/v2/epg_guide")
    addParameter(builder, "cid", contentId)
    addParameter(builder, "day", day)
    addParameter(builder, "extended", 1)
    addParameter(builder, "shift", shift)
    builder.setMethod(RequestMethods.standard)
    val response = RequestStatement(builder, client.httpClient).execute()
    if (!isSuccessStatus(response.status())) {
      // A failing status skips body parsing, so the message carries only the code.
      return Failure(ApiError(null, "HTTP ${response.status().code}"))
    }
    val body = readBodyText(response, TextEncodings.DEFAULT)
    val json = api.json
    val element = json.parseElement(body)
    // An error object in the body is reported instead of decoding the payload.
    if (element is JsonMap && element.containsKey("error")) {
      val error = toApiError(json.decodeElement(ErrorDto.serializer(), element))
      api.reportError(error)
      return Failure(error)
    }
    val serializer = api.decoder
    // A blank or literal "null" body yields no result and takes the error path below.
    val result = if (isBlankText(body) || body == "null") {
      null
    } else if (EpgGuideDto::class == PlainResponse::class) {
      serializer.json.decodeString(PlainResponseSerializer(), body) as EpgGuideDto
    } else {
      serializer.json.decodeString(nullableOf(EpgGuideDto.serializer()), body)
    }
    if (result != null) {
      return Success(result)
    }
    // With no result, the body is read again as an error object; any exception here becomes the
    // generic Failure below.
    val error = toApiError(json.decodeElement(ErrorDto.serializer(), json.parseElement(body)))
    api.reportError(error)
    return Failure(error)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    return Failure(ApiError(null, e.message))
  }
}

/**
 * Same flow as the guide request; a null source is sent as an empty string.
 */
private suspend fun trackProgressLambda(api:  ApiContext, client:  ApiContext, id:  Int, progress:  Int, source:  String?): Any {
  try {
    val builder = RequestBuilder()
    applyUrl(builder.url, "https://api.tvservice.example/api/json/v2/track_progress_vod")
    addParameter(builder, "id_video", id)
    addParameter(builder, "progress", progress)
    addParameter(builder, "source", source ?: "")
    builder.setMethod(RequestMethods.standard)
    val response = RequestStatement(builder, client.httpClient).execute()
    if (!isSuccessStatus(response.status())) {
      return Failure(ApiError(null, "HTTP ${response.status().code}"))
    }
    val body = readBodyText(response, TextEncodings.DEFAULT)
    val json = api.json
    val element = json.parseElement(body)
    // An error object in the body is reported instead of decoding the payload.
    if (element is JsonMap && element.containsKey("error")) {
      val error = toApiError(json.decodeElement(ErrorDto.serializer(), element))
      api.reportError(error)
      return Failure(error)
    }
    val serializer = api.decoder
    val result = if (isBlankText(body) || body == "null") {
      null
    } else if (TrackProgressVodDto::class == PlainResponse::class) {
      serializer.json.decodeString(PlainResponseSerializer(), body) as TrackProgressVodDto
    } else {
      serializer.json.decodeString(nullableOf(TrackProgressVodDto.serializer()), body)
    }
    if (result != null) {
      return Success(result)
    }
    val error = toApiError(json.decodeElement(ErrorDto.serializer(), json.parseElement(body)))
    api.reportError(error)
    return Failure(error)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    return Failure(ApiError(null, e.message))
  }
}
