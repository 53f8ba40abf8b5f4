/*
 * Subtracts a fixed offset from device seconds: device time 1000 with offset 10 gives 990.
 */
package unnamed

/** The server's clock: the device clock less its offset from the server, in seconds. */
class ServerTime(val offset: Long) {
    fun seconds(): Long = System.currentTimeMillis() / 1000L - offset

    /** The guide's clock: now in server seconds. */
    fun currentPosition(): Long = seconds()
}
