/*
 * Drives the live stream player: an ExoPlayer, a StreamUrlSource that turns API replies into
 * Kotlin Results, and a MutableStateFlow of LiveStreamState. observePlayback keeps that flow in
 * step with the player by polling. Messages for the screen go through a shared flow fed by
 * showMessage. PlayerLog writes warnings under the Player tag through one shared instance.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The view model of the player screen: the player, the stream address it plays (PlaybackSourceCoroutine
 * kind 2 fetches it) and the state shown over it.
 */
class PlayerViewModel(
    @JvmField val context: Context,
    @JvmField val player: ExoPlayer,
    @JvmField val streamSource: StreamUrlSource,
    @JvmField val repository: ChannelRepository,
) : ViewModel() {
    /**
     * The state starts IDLE, with no channel, programme or error, no video and a seekAfterPrepare
     * of 0.
     */
    val currentState = MutableStateFlow(LiveStreamState(null, null, null, 0L, null, false, PlaybackState.IDLE, null, false))
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    var serverOffset = 0L
    var lastUrl: String? = null
    var pendingState: PlaybackTarget? = null
    var playbackJob: Job? = null
    var isRefreshing = false

    /** Asks for a new stream: the address held is dropped, so the next fetch gets a new one. */
    fun requestStream(force: Boolean) {
        // Without force, the held address stays as it is.
        if (force) lastUrl = null
    }

    /** Follows the player each half second: its status goes to the state, READY showing video. */
    suspend fun observePlayback() {
        // This loop never returns by itself; it ends only when the calling coroutine is cancelled,
        // which delay observes.
        while (true) {
            // STATE_BUFFERING and any other player value map to BUFFERING.
            val status = when (player.playbackState) {
                Player.STATE_READY -> PlaybackState.READY
                Player.STATE_ENDED -> PlaybackState.ENDED
                Player.STATE_IDLE -> PlaybackState.IDLE
                else -> PlaybackState.BUFFERING
            }
            // Polling leaves an ERROR state untouched, so it stays until another update replaces
            // it. hasVideo is true only while READY; a drop from READY to BUFFERING sets it back
            // to false.
            currentState.update { if (it.playback == PlaybackState.ERROR) it else it.copy(playback = status, hasVideo = status == PlaybackState.READY) }
            // Because of the half-second poll, a player change can reach the state up to 500 ms
            // late.
            delay(500L)
        }
    }
}

/** What the player shows: the channel and programme playing, the archive time asked, the position to seek to once prepared, the status and error. */
data class LiveStreamState(
    val lastChannel: Channel?,
    val lastProgram: Program?,
    val overrideGmt: Long?,
    val seekAfterPrepare: Long,
    val loading: Any?,
    val dismissOnceMarker: Boolean,
    val playback: PlaybackState,
    val errorMessage: String?,
    val hasVideo: Boolean,
)

/** A channel's stream address from the server (get_url), live or from the archive time gmt, with a locked channel's PIN. */
class StreamUrlSource(private val apiContext: ApiContext) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(channelId: Int, gmt: Long?, oldUrl: String?, protectCode: String? = null): Result<String> =
        when (val reply = ApiCallCoroutine(apiContext, apiContext, "", 0, "").fetchStreamUrl(gmt, protectCode, channelId) as Outcome<StreamUrlDto>) {
            is ApiSuccess -> Result.success(reply.value.url)
            is ApiFailure -> Result.failure(reply.error)
        }
}

/** Shows a message over the player. */
fun showMessage(messages: MutableSharedFlow<String>, message: String) {
    // tryEmit never suspends. With the one spare buffer slot full it returns false and the message
    // is lost, and with no collector the message is dropped as well.
    messages.tryEmit(message)
}

/** The player's log. */
class PlayerLog {
    fun streamFailed(channelId: Int) {
        // Logs a warning with only the channel id.
        android.util.Log.w("Player", "stream failed: $channelId")
    }

    companion object {
        /**
         * One shared instance, created when PlayerLog is first used.
         */
        @JvmField val instance = PlayerLog()
    }
}
