/*
 * A single suspend lambda that picks one of four jobs from kind: reload repository data for a
 * channel event, fill the login form from stored credentials, start playback of a target, or
 * reload data for a channel. The secondary constructors fix kind to 1 and 2. Kind 0 and the
 * channel job need the primary constructor.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class PlaybackSourceCoroutine(
    private val owner: ViewModel?,
    private val argument: Any?,
    private val flag: Boolean,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(loginModel: LoginViewModel) : this(null, loginModel, false, null, 1)

    constructor(flag: Boolean, model: PlayerViewModel, target: PlaybackTarget) : this(model, target, flag, null, 2)

    /**
     * Each branch casts owner and argument to the types its job needs, so a kind that does not
     * match the constructor arguments throws ClassCastException. Any kind other than 0, 1 or 2
     * runs the channel job.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> invokeStateVariant(owner as StateMachineViewModel, argument as ViewEvent)
            1 -> invokeLoginVariant(argument as LoginViewModel)
            2 -> invokeStreamVariant(argument as PlaybackTarget, owner as PlayerViewModel)
            else -> invokeChannelVariant(argument as Channel, owner as PlayerViewModel)
        }
    }

    suspend fun invokeStateVariant(owner: StateMachineViewModel, event: ViewEvent) {
        owner.repository.fetchAll((event as ChannelEvent).source.id, flag)
    }

    suspend fun invokeLoginVariant(loginModel: LoginViewModel) {
        val credentials = loginModel.credentials
        // If the credential check fails, the form state is left as it is. Missing stored values
        // become empty strings.
        if (!credentials.check()) return
        val loginValue = credentials.load(LOGIN_KEY) ?: ""
        val passValue = credentials.load(PASSWORD_KEY) ?: ""
        val state = loginModel.state
        state.value = state.value.copy(username = loginValue, password = passValue)
    }

    suspend fun invokeStreamVariant(target: PlaybackTarget, model: PlayerViewModel) {
        if (flag) {
            // Request a new stream at most once every 5 seconds.
            val now = System.currentTimeMillis()
            // serverOffset holds the time of the last request here. For example, with a last
            // request at 10_000 ms, a call at 14_000 ms is skipped (4000 < 5000), but one at
            // 15_000 ms requests a stream.
            if (now - model.serverOffset >= 5000L) {
                model.serverOffset = now
                model.requestStream(true)
            }
        }

        val q = model.currentState
        // State is reset before the fetch: it is set to buffering, errors are cleared, and
        // dismissOnceMarker becomes true only when the target has no gmt.
        q.update {
            it.copy(
                lastChannel = target.channel,
                lastProgram = target.program,
                overrideGmt = null,
                seekAfterPrepare = target.startPositionSec,
                loading = null,
                dismissOnceMarker = target.gmt == null,
                playback = PlaybackState.BUFFERING,
                errorMessage = null,
                hasVideo = false
            )
        }

        // The previous URL is passed to the fetch only for video channels.
        val oldUrl = if (target.channel.isVideo) model.lastUrl else null
        val result = model.streamSource.fetch(target.channel.id, target.gmt, oldUrl)
        // On success, any earlier playbackJob is cancelled before a new observer is launched, so
        // only one observes playback. The player is then stopped and cleared before the new item
        // is prepared. The HLS MIME type is set only for a case-insensitive .m3u8 suffix; null
        // lets the player infer the type. Every failure is logged with the channel id.
        result.fold(
            onSuccess = { url ->
                model.playbackJob?.cancel()
                model.isRefreshing = false
                model.playbackJob = model.viewModelScope.launch { model.observePlayback() }
                val mediaItem = MediaItem.Builder()
                    .setUri(url)
                    .setMimeType(if (url.endsWith(".m3u8", ignoreCase = true)) "application/x-mpegURL" else null)
                    .build()
                val player = model.player
                player.stop()
                player.clearMediaItems()
                player.setMediaItem(mediaItem)
                player.prepare()
                player.playWhenReady = true
            },
            onFailure = { e ->
                val state = model.currentState
                PlayerLog.instance.streamFailed(target.channel.id)
                val code = (e as? ApiError)?.code
                if (code != 3) {
                    // Error code 3 is not shown as an error. Codes 7 and 15 also post a user
                    // message. Any other failure, including one that is not an ApiError, ends in
                    // ERROR with the exception message.
                    if (code == 7 || code == 15) {
                        showMessage(model.messages, model.context.getString(2131755218))
                    }
                    state.update { it.copy(playback = PlaybackState.ERROR, errorMessage = e.message) }
                } else {
                    // For code 3, the cached URL is dropped and the target is kept as pending
                    // while playback goes idle with hasVideo true.
                    model.lastUrl = null
                    model.pendingState = target
                    state.update { it.copy(playback = PlaybackState.IDLE, hasVideo = true) }
                }
            }
        )
    }

    /**
     * Unlike kind 0, the channel id comes directly from the target.
     */
    suspend fun invokeChannelVariant(target: Channel, model: PlayerViewModel) {
        model.repository.fetchAll(target.id, flag)
    }
}
