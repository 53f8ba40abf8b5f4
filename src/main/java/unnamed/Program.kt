/*
 * Models an EPG programme whose helpers place a time in epoch seconds against its schedule.
 */
package unnamed

/** An EPG programme of a channel; times in epoch seconds, duration in seconds. */
data class Program(
    val id: Long,
    val channelId: Int,
    val channelNumber: Int,
    val startTime: Long,
    val endTime: Long,
    val duration: Int,
    val title: String,
    val description: String,
    val genre: String,
    val url: String,
) {
    fun durationSeconds(): Int = duration

    /**
     * The end is exclusive: with start 100 and end 200, 199 is on air and 200 is not.
     */
    fun isOnAir(now: Long): Boolean = now in startTime until endTime

    /** Seconds aired by now, within 0 .. the duration. */
    fun elapsedSeconds(now: Long): Long = (now - startTime).coerceIn(0L, durationSeconds().toLong())

    /** Where live playback stands in the programme at now. */
    fun positionAt(now: Long): Long = elapsedSeconds(now)
}
