package unnamed

/** Ktor's ByteReadChannel under the name the copy helper gives its source. */
typealias InputChannel = io.ktor.utils.io.ByteReadChannel
