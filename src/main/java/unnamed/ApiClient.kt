/*
 * Every alias here returns the same ApiContext property or calls handleError, so client is
 * httpClient, the three decoder names are responseDecoder, and log, reportError and report only
 * log a warning.
 */
package unnamed

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

/** The API context under the name, and the member names, some call files use for it. */
typealias ApiClient = ApiContext

val ApiContext.client: HttpClient get() = httpClient

val ApiContext.json: Json get() = jsonParser

val ApiContext.decoder: JsonConfig get() = responseDecoder

val ApiContext.parser: JsonConfig get() = responseDecoder

val ApiContext.holder: JsonConfig get() = responseDecoder

fun ApiContext.log(error: ApiError) = handleError(error)

fun ApiContext.reportError(error: ApiError) = handleError(error)

fun ApiContext.report(error: ApiError) = handleError(error)
