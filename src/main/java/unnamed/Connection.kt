package unnamed

/** Ktor's ByteWriteChannel under the name the copy helper gives its second output. */
typealias Connection = io.ktor.utils.io.ByteWriteChannel
