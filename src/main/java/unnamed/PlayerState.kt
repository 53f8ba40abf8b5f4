package unnamed

/**
 * The live-TV player's state, as TvPlayerViewModel holds it and TvPlayerScreen reads it: the source
 * asked for, the channel and programme playing, the position in the programme (seconds), the
 * catch-up offset a Reload starts from, the server time offset, the playback status, whether a PIN
 * is asked, the favourite channel ids and the channel number being typed. The screen reads the
 * status as its playback state, the programme as its direction, the favourites as its marked ids,
 * the notice as its info and pinRequired as its dialog (the PIN prompt). showDialog, the twelfth
 * value, is not set by the view model and nothing reads it.
 *
 * The VOD player (VodPlayerViewModel, ResumableTask2) names its own state PlayerState too, with other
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
    // What the screen reads beside: the channel played before, whether the controls take keys, a
    // seek position shown while pending, the loading text (null: the default one).
    @JvmField val lastChannel: Channel? = null,
    @JvmField val controlsEnabled: Boolean = true,
    @JvmField val seekPosition: Long? = null,
    @JvmField val loadingMessage: String? = null,
)
