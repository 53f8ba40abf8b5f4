// Stand-in name for io.ktor.utils.io.ByteReadChannel.
package unnamed

typealias yw = io.ktor.utils.io.ByteReadChannel
