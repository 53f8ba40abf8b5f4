/*
 * Forms a closed hierarchy of playback starts, so a when over PlaybackSource can cover Live,
 * Archive and History without an else branch.
 */
package unnamed

/** What the TV player opens: a live channel (with a PIN for a locked one), an archive programme from an offset, or a history entry. */
sealed class PlaybackSource {
    data class Live(val channelId: Int, val pin: String?) : PlaybackSource()

    data class Archive(val programId: Long, val offset: Long?) : PlaybackSource()

    data class History(val entryId: Int) : PlaybackSource()
}
