/*
 * Holds the coroutine bodies VodPlayerViewModel launches, plus the listener that turns player
 * events into PlayerAction values. Each block keeps the view model and works through its
 * stateFlow, repository and playback methods, so all of them read and write the same state.
 * SwitchFileBlock is the common end step: ScopeAction and ScopeTask first put the new season into
 * state and then call it directly, so RowItem.from sees the new movie. ScopeRunner and
 * SaveProgressBlock share canSaveProgress with saveProgress, which saves nothing until a newly
 * started file is seen playing.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

// The coroutine bodies VodPlayerViewModel launches, and its player listener.

/** The VOD player's listener (kind 0): whether it plays goes to the state, the end of a video to the next episode (a series) or the finish, an error to Error. */
class PlayerListener(val kind: Int, val model: VodPlayerViewModel) : Player.Listener {
    /**
     * The screen's Play/Pause label follows this flag.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        model.stateFlow.update { it.copy(isPlaying = isPlaying) }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // For a serial the choice of next episode, next season or finish is left to the
            // NextEpisode handling; a movie finishes at once.
            model.handleAction(if (model.stateHolder.value.movie?.isSerial == true) PlayerAction.NextEpisode else PlayerAction.Finished)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Only errorOccurred is set; nothing here retries or stops the player.
        model.handleAction(PlayerAction.Error)
    }
}

/** Kind 16, a file's start: once the new file plays, its progress may be saved. */
class ScopeRunner(val model: VodPlayerViewModel, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Checks once a second until the player is playing or the scope is cancelled;
        // startPlayback cancels the previous run through fetchJob.
        while (scope.isActive && !model.playerWrapper.isPlaying) {
            delay(1000L)
        }
        // From here on saveProgress may launch saves for this file.
        model.canSaveProgress = true
    }
}

/** Saves a watched position (s) of [file]: on the server as continue-watching, then into the local VOD bookmarks. */
class SaveProgressBlock(
    val model: VodPlayerViewModel,
    val movieId: Long,
    val fileId: Long,
    val watched: Long,
    val total: Long,
    val movie: Movie,
    val state: VodPlayerState,
    val file: VideoFile,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // watched and total arrive in seconds from saveProgress and are narrowed to Int for the
        // request.
        model.repository.setMovieBookmark(movieId, fileId, watched.toInt(), total.toInt())
        val episode = state.episode
        val info = ProgramInfo(
            movie.name ?: "", movie.passProtect, episode?.serialIndex ?: 0, episode?.title ?: file.title ?: "", movie.poster ?: "", ""
        )
        // The same ids and seconds are sent a second time, now with the program info.
        model.repository.fetchEpgSchedule(movieId, fileId, watched.toInt(), total.toInt(), true, info)
    }
}

/** Plays [file] from [position] (ms): its stream url is asked for, then it becomes the state's file. */
class SwitchFileBlock(val model: VodPlayerViewModel, val file: VideoFile, val position: Long, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reply = model.repository.fetchVideoUrl(file.id)
        // On failure the state keeps the old file and url, and only the error flag is set.
        if (reply !is ApiSuccess) {
            model.handleAction(PlayerAction.Error)
            return
        }
        val url = reply.value.url
        model.stateFlow.update { current ->
            val movie = current.movie
            // The episode item is rebuilt only when state already has a movie; otherwise the old
            // one stays.
            current.copy(id = url, file = file, quality = file.quality, episode = if (movie != null) RowItem.from(file, movie) else current.episode)
        }
        // Playback starts after the state update, so the StartVideo event logged for position 0
        // reads the new file from state.
        model.startPlayback(url, position)
    }
}

/** Kind 11: the episode [item] of season [season] chosen in the list plays from its start. */
class ScopeAction(val model: VodPlayerViewModel, val season: Movie, val item: RowItem, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The season becomes the movie before the switch so the new episode item is built from it;
        // currentRow takes selectedRow when one is set.
        model.stateFlow.update { it.copy(movie = season, currentRow = it.selectedRow ?: it.currentRow) }
        // Called directly, so the switch runs in this coroutine instead of a new launch.
        SwitchFileBlock(model, VideoFile.from(item), 0L, null).invoke(scope)
    }
}

/** A series' seasons: kind 0 the season tabs, kind 1 the episodes of [serial]'s season. */
class SerialLoadBlock(val model: VodPlayerViewModel, val serial: Movie, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            // loadEpisodes fills episodes, seasonMovie and the movie cache for this id.
            model.loadEpisodes(serial.id)
            return
        }
        val reply = model.repository.fetchSeasons(serial.id)
        if (reply is ApiSuccess) {
            // Each season becomes a row whose count is its number of episodes; a failed fetch
            // leaves rows unchanged.
            val rows = reply.value.result.map { season ->
                RowItem(season.id, serial.id, season.num, null, season.name, null, null, null, serial.poster, null, season.episodes.size)
            }
            model.stateFlow.update { it.copy(rows = rows) }
        }
    }
}

/** Kind 25, the last episode of a season: the next season's first episode plays. */
class ScopeTask(val model: VodPlayerViewModel, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.stateHolder.value
        val rows = state.rows
        // With no matching row the index is -1, so the first row is taken as the next one.
        // Example: rows for seasons 1, 2 and 3 with the movie in season 2 give the season-3 row.
        val index = rows.indexOfFirst { it.season == state.movie?.season }
        val next = rows.getOrNull(index + 1) ?: return model.finishPlayback()
        // A failed season load returns without finishing playback.
        val season = model.loadEpisodes(next.id) ?: return
        // loadEpisodes has just put the season's episodes into state; an empty list finishes
        // playback.
        val first = model.stateHolder.value.episodes.firstOrNull() ?: return model.finishPlayback()
        model.stateFlow.update { it.copy(movie = season, currentRow = next) }
        SwitchFileBlock(model, VideoFile.from(first), 0L, null).invoke(scope)
    }
}

/** A progress mark reached: [percent] of video [id] reported (v2/track_progress_vod), and the position saved as a VOD bookmark. */
class ProgressReport(val model: VodPlayerViewModel, val id: Int, val percent: Int, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (suspend {
        model.repository.trackMovieProgress(id, percent, model.sourceScreen)
        model.saveProgress()
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
