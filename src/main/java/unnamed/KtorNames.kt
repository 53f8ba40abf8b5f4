/*
 * Gives Ktor client and kotlinx.serialization members the names the call files use, through type
 * aliases and one-line forwarding functions. Each name resolves straight to the library member it
 * wraps and adds no behaviour of its own.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// Ktor client and kotlinx.serialization classes under the names some call files use for them.

typealias RequestBuilder = HttpRequestBuilder

typealias RequestStatement = HttpStatement

typealias RequestMethod = HttpMethod

/**
 * The GET constant returns Ktor's own HttpMethod.Get, so HttpMethod.GET and HttpMethod.Get are the
 * same value.
 */
val HttpMethod.Companion.GET: HttpMethod get() = HttpMethod.Get

typealias JsonObjectNode = JsonObject

typealias ApiResult<T> = Outcome<T>

/** The empty request body. */
typealias EmptyBody = EmptyContent

/**
 * value and instance both return the receiver, so the empty body is reached through either name.
 */
val EmptyContent.value: EmptyContent get() = this

val EmptyContent.instance: EmptyContent get() = this

/** Reads a reply as a plain JSON tree (see [RawJsonSerializer]). */
typealias EmptyBodySerializer = RawJsonSerializer

typealias EmptyResponse = JsonElement

typealias EmptyResponseSerializer = RawJsonSerializer

typealias UrlParsing = HttpUrls

/**
 * Forwards to Ktor's parameter, which appends key and value to the request URL's query; a null
 * value appends nothing.
 */
fun addParameter(builder: HttpRequestBuilder, key: String, value: Any?) = builder.parameter(key, value)

object ResponseCharsets {
    val DEFAULT = Charsets.UTF_8
}

/**
 * Ktor's isSuccess accepts codes 200 through 299, e.g. 204 is successful and 304 is not.
 */
val HttpStatusCode.isSuccessful: Boolean get() = isSuccess()

fun Json.parseToElement(text: String): JsonElement = parseToJsonElement(text)

fun <T> Json.decodeFromElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
    decodeFromJsonElement(deserializer, element)

object HttpUrls {
    // Parses text into the given builder in place rather than returning a new URL; applyUrl makes
    // the same call under a second name.
    fun takeFrom(url: URLBuilder, text: String) {
        url.takeFrom(text)
    }

    fun applyUrl(url: URLBuilder, text: String) = takeFrom(url, text)
}

typealias ByteSink = ByteWriteChannel

/**
 * Writes the first length bytes of the array, starting at offset 0. writeFully suspends until all
 * of them are in the channel.
 */
suspend fun ByteWriteChannel.writeToSink(bytes: ByteArray, length: Int) = writeFully(bytes, 0, length)
