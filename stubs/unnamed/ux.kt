// Stand-in name for io.ktor.utils.io.ByteWriteChannel.
package unnamed

typealias ux = io.ktor.utils.io.ByteWriteChannel
