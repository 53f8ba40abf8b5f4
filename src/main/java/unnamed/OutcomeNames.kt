/*
 * Read-only extension properties that alias existing fields; each getter reads the underlying
 * property on every access.
 */
package unnamed

// The names the repositories read a call's result under: data is the decoded reply, status and
// errorText (or description) the error's code and message.

val <T> ApiSuccess<T>.data: T get() = value

val ApiError.status: Int? get() = code

val ApiError.errorText: String? get() = message

val ApiError.description: String? get() = message
