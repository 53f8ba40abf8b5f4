/*
 * The suspending contract the EPG sync calls: a readiness check, a guide download over a number of
 * days that reports failure in a Result instead of throwing, a refresh at a given time, the
 * channel list, and a lookup that returns null when it finds no programme.
 */
package unnamed

/** What the EPG sync works on: the channels, the guide they are updated from and epg_current. */
interface EpgSource {
    suspend fun isReady(): Boolean

    suspend fun downloadGuide(days: Int): Result<Unit>

    suspend fun refresh(now: Long)

    suspend fun fetchChannels(): List<EpgChannel>

    suspend fun findProgram(channelId: Int, now: Long): EpgProgram?
}

/** A channel as the sync sees it; nextUpdate is when its current programme ends (epgStop). */
data class EpgChannel(val id: Int, val nextUpdate: Long)

/** A guide programme, times in epoch seconds. */
data class EpgProgram(val startTime: Long, val endTime: Long, val title: String, val description: String)
