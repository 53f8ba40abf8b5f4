package unnamed

/** Ktor's ByteWriteChannel under the name the copy helper gives its first output. */
typealias OutputChannel = io.ktor.utils.io.ByteWriteChannel
