package unnamed

/**
 * The live-TV player's state, as TvPlayerViewModel holds it and TvPlayerScreen reads it: the source
 * asked for, the channel and programme playing, the position in the programme (seconds), the
 * catch-up offset a Reload starts from, the server time offset, the playback status, whether a PIN
 * is asked, the favourite channel ids and the channel number being typed.
 *
 * The VOD player (PlayerViewModel2, ResumableTask2) names its own state PlayerState too, with other
 * fields (the movie, its files, qualities and seasons): two classes of the original flattened into
 * one name. They share no field, so this is the TV player's only; the VOD player's is its own class.
 */
data class PlayerState(
    @JvmField val source: PlaybackSource?,
    @JvmField val channel: Channel?,
    @JvmField val program: Program?,
    @JvmField val notice: String?,
    @JvmField val position: Long,
    @JvmField val pendingOffset: Long?,
    @JvmField val isEnded: Boolean,
    @JvmField val timeOffset: Long,
    @JvmField val status: PlaybackState,
    @JvmField val pinRequired: Boolean,
    @JvmField val error: String?,
    @JvmField val showDialog: Boolean,
    @JvmField val favoriteIds: Set<Int>,
    @JvmField val channelNumberInput: String?,
)
