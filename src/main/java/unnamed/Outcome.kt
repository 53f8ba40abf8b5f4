/*
 * Models an API call's result as a sealed Outcome, so a when over it needs only the ApiSuccess and
 * ApiFailure branches. Error replies decode into ErrorDto, whose fields all default to null, and
 * ErrorMapper turns one into an ApiError. A missing error object yields an ApiError with a null
 * code and message. RawJsonSerializer delegates every call to JsonElement's own serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The result of one API call: [ApiSuccess] with the decoded reply, or [ApiFailure]. */
sealed class Outcome<out T>

class ApiSuccess<out T>(val value: T) : Outcome<T>()

class ApiFailure(val error: ApiError) : Outcome<Nothing>()

/** An API failure: the server's error code, when it gave one, and the message. */
class ApiError(val code: Int?, override val message: String?) : Exception(message)

/** A reply of the form {"error": {"code": n, "message": "..."}}. */
@Serializable
data class ErrorDto(val error: Error? = null) {
    @Serializable
    data class Error(val code: Int? = null, val message: String? = null)
}

object ErrorMapper {
    fun toApiError(dto: ErrorDto): ApiError = ApiError(dto.error?.code, dto.error?.message)
}

/** Reads a reply as a plain JSON tree, for calls whose result type is JsonElement itself. */
class RawJsonSerializer : KSerializer<JsonElement> by JsonElement.serializer()
