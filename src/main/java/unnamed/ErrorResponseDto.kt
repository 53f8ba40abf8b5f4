/*
 * Both functions return ErrorMapper's ApiError for the same ErrorDto.
 */
package unnamed

/** The error reply under the name some call files use for it. */
typealias ErrorResponseDto = ErrorDto

fun ErrorDto.toApiError(): ApiError = ErrorMapper.toApiError(this)

/**
 * Without the JvmName, both would compile to a static toApiError(ErrorDto) and clash on the JVM.
 */
@JvmName("toApiErrorOf")
fun toApiError(dto: ErrorDto): ApiError = ErrorMapper.toApiError(dto)
