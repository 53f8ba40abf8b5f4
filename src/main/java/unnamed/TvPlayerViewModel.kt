/*
 * Drives a TV player screen by turning a playback source (a live channel, an archive programme or
 * a history entry) into a PlaybackTarget, holding protected channels behind a PIN, fetching the
 * stream address and handing it to an ExoPlayer it owns. All screen state sits in one PlayerState
 * flow, which user actions, player callbacks and periodic loops all update, while one-off notices
 * go out through events. The server clock offset is fetched at start and before every source load,
 * and programme timing uses serverTimeSeconds. _currentRequest records what is playing:
 * startPlayback sets it, and refresh, advance and reload build on copies of it.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * epgRepository looks up the programme airing now, programGuide gives the programme after a given
 * end time, programSource loads an archive programme by id, and liveSource returns stream
 * addresses.
 */
class TvPlayerViewModel(
    private val context: Context,
    private val channelRepository: TvRepository,
    private val liveSource: StreamUrlSource,
    private val programSource: WeatherRepository,
    private val epgRepository: WeatherRepository,
    private val programGuide: WeatherRepository,
    private val playerPreferences: SettingsStore,
    private val appPreferences: SettingsStore,
    private val historyRepository: TvRepository,
    private val progressRepository: TvRepository,
    private val analyticsTracker: FirebaseEventLogger,
    private val favoriteRepository: TvRepository,
    internal val statsRepository: TvRepository,
    private val timeService: ServerInfoRepo,
    private val deviceProfile: DeviceInfo
) : ViewModel() {

    /** 서버 시간과 JVM 시간의 오프셋 (초 단위). */
    private var _timeOffset: Long = 0L
    /**
     * Sent with every stream request. It is cleared when an unprotected channel opens and when the
     * server refuses it with code 3, so the next protected channel asks for the PIN again.
     */
    private var _pin: String? = null
    /**
     * Holds the request while the PIN prompt is open. SubmitPin replays it and DismissPin drops
     * it.
     */
    private var _pendingLockedRequest: PlaybackTarget? = null
    /**
     * The request now playing. startPlayback compares its channel id and gmt against a finished
     * fetch, so a fetch for a replaced request is ignored.
     */
    private var _currentRequest: PlaybackTarget? = null
    /**
     * Follows the player's isPlaying. The minute-long auto-save only writes while it is true.
     */
    private var _canSaveProgress = false
    private var _hasPlaybackStarted = false
    private var _lastPositionUpdate: Long = 0L
    /**
     * The programme airing now, cached for resolveSeek's live-edge limit. Each new request and
     * each Reload reset it so it is looked up again.
     */
    private var _liveProgram: Program? = null
    /**
     * Read and reset by Reload. When it is true, Reload reopens the channel live instead of
     * replaying at the pending offset.
     */
    private var _restartLive = false
    private var _heartbeatJob: Job? = null
    private var _cooldownJob: Job? = null
    private var _notificationJob: Job? = null
    private var _preloadJob: Job? = null
    /**
     * Holds the one-second channel-number entry timer. Each digit cancels it and starts a new one.
     */
    private var _retryJob: Job? = null

    /**
     * Starts with nothing loaded, status IDLE, no favourites and no PIN prompt.
     */
    internal val _state = MutableStateFlow(
        PlayerState(null, null, null, null, 0L, null, false, 0L, PlaybackState.IDLE, false, null, false, emptySet(), null)
    )
    val state: StateFlow<PlayerState> = _state.asStateFlow()

    /**
     * The one-slot buffer lets onAction's tryEmit succeed without suspending. A second event
     * arriving while a collector still holds the first is dropped, and events emitted with no
     * subscriber are lost.
     */
    private val _events = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<PlayerEvent> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs first so that timestamps computed later use the server clock. Until it finishes
            // the offset is 0.
            _fetchServerTimeOffset()
        }
        // The favourite ids follow the stored favourites the TV list reads: the mark shows, and
        // ToggleFavorite removes a favourite.
        viewModelScope.launch {
            // Ids that do not parse as Int are dropped. This set is what ToggleFavorite checks.
            favoriteRepository.observeFavorites().collect { rows ->
                _state.update { it.copy(favoriteIds = (rows as List<*>).mapNotNull { (it as ChannelFavoriteEntity).channelId.toIntOrNull() }.toSet()) }
            }
        }
        viewModelScope.launch {
            while (isActive) {
                delay(INTERVAL_30_SEC)
                // Moves the shown programme and position to what the guide says is airing now, for
                // live playback only.
                refreshCurrentProgram()
            }
        }
        viewModelScope.launch {
            while (isActive) {
                delay(INTERVAL_1_MIN)
                // An auto-save. saveProgress skips it unless the player is playing on an archive
                // channel.
                saveProgress(true)
            }
        }
        // Once a second (SuspendTaskRunner kind 15): the position, the progress markers, the programme's end.
        _heartbeatJob = ErrorMapper.launch(viewModelScope, null, null, SuspendTaskRunner(this, null, 15), 3)
    }

    /**
     * Progress percentages already reported for the current programme. Set.add returns true only
     * once per value, which stops duplicate reports; startPlayback and advanceToNextProgram clear
     * it.
     */
    internal val _reportedZeroMinuteEvents: MutableSet<Int> = LinkedHashSet()

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            _canSaveProgress = isPlaying
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // The screen shows the player's state (its loading label while buffering).
            _state.update { if (it.status == PlaybackState.ERROR) it else it.copy(status = PlaybackState.values()[playbackState - 1]) }
            if (playbackState == Player.STATE_ENDED) {
                val program = _state.value.program ?: return
                // Only runs when a programme is known, because advancing needs its end time to
                // find the next one.
                viewModelScope.launch { advanceToNextProgram(program) }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // While this status holds, play() does nothing, and only a new startPlayback sets
            // BUFFERING again.
            _state.update { it.copy(status = PlaybackState.ERROR) }
        }
    }

    // The screen's video surface shows this player (its notifyState).
    val exoPlayer: ExoPlayer

    init {
        // Allows redirects between http and https and gives up on connect or read after 15
        // seconds.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setConnectTimeoutMs(15000)
            .setReadTimeoutMs(15000)
        val mediaSourceFactory = DefaultMediaSourceFactory(context)
            .setDataSourceFactory(DefaultDataSource.Factory(context, httpDataSourceFactory))
        // The true flag lets the player handle audio focus. Noisy-audio handling pauses playback
        // when headphones are unplugged.
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
        // Play starts as soon as a prepared item is ready.
        player.playWhenReady = true
        // 플레이어 리스너 설정
        player.addListener(playerListener)
        exoPlayer = player
    }

    override fun onCleared() {
        // Jobs are cancelled before the player is released, so no loop touches a released player.
        // viewModelScope's own coroutines end with the ViewModel.
        _heartbeatJob?.cancel()
        _heartbeatJob = null
        _cooldownJob?.cancel()
        _notificationJob?.cancel()
        _preloadJob?.cancel()
        _retryJob?.cancel()
        exoPlayer.removeListener(playerListener)
        exoPlayer.release()
    }

    /**
     * 현재 위치(position)에서 delta만큼 이동할 프로그램 내 위치를 계산한다.
     * 라이브 가장자리로부터 900초 이내로는 이동하지 않는다.
     */
    private suspend fun resolveSeek(channel: Channel, program: Program, position: Long, delta: Long): SeekResult {
        // For a programme on air, elapsed 2000 s and position 1200 s: delta -60 gives target 1140,
        // above limit 1100, so the result is 1100. Delta -600 gives target 900, below the limit,
        // so the result is 900. Delta +300 gives target 1500, which is Ignored.
        if (program.isOnAir(serverTimeSeconds())) {
            val elapsed = program.elapsedSeconds(serverTimeSeconds())
            val duration = program.durationSeconds().toLong()
            // Within the first 900 seconds a backward seek is Unavailable and a forward one falls
            // through to Ignored.
            if (elapsed <= 900L) {
                if (delta < 0L) {
                    return SeekResult.Unavailable
                }
            } else {
                val target = position + delta
                if (target < elapsed) {
                    val limit = elapsed - 900L
                    if (limit > target || target > duration) {
                        return SeekResult.Position(target.coerceIn(0L, duration))
                    }
                    if (delta < 0L) {
                        return SeekResult.Position(limit)
                    }
                }
            }
            // Targets at or beyond the elapsed time end here too, so seeking never passes the live
            // point.
            return SeekResult.Ignored
        }
        // The programme is not on air, so the live edge comes from the cached or freshly fetched
        // current programme. With no guide data, only a negative position is clamped to 0.
        val liveProgram = _liveProgram
            ?: (epgRepository.fetchDayForecast(channel.id, serverTimeSeconds()) as Program?)?.also { _liveProgram = it }
            ?: return SeekResult.Position(if (position < 0L) 0L else position)
        // Live start 10000 with 1200 s elapsed gives edge 11200 and limit 10300. An archive
        // programme starting 7200, at position 600 with delta +300, gets target 8100, which
        // returns 900.
        val liveEdge = liveProgram.startTime + liveProgram.elapsedSeconds(serverTimeSeconds())
        val start = program.startTime
        val limit = liveEdge - 900L
        // If the programme starts after the limit, the range collapses to its start and the result
        // is 0.
        val target = (position + start + delta).coerceIn(start, if (limit < start) start else limit)
        // Keeps the target at least 5 s before the programme's end. Programmes shorter than that
        // clamp to 0.
        val maxOffset = program.durationSeconds() - 5
        val upper = (if (maxOffset < 0) 0 else maxOffset).toLong()
        return SeekResult.Position((target - program.startTime).coerceIn(0L, upper))
    }

    fun onAction(action: TvPlayerAction) {
        when (action) {
            is TvPlayerAction.Open -> openSource(action.source)
            is TvPlayerAction.SubmitPin -> {
                // The PIN is kept even with nothing pending, so later stream requests send it.
                _pin = action.pin
                val pending = _pendingLockedRequest
                _pendingLockedRequest = null
                if (pending != null) {
                    // The prompt closes; a refused PIN (get_url code 3) opens it again.
                    _state.update { it.copy(pinRequired = false) }
                    startPlayback(pending)
                    return
                }
                _state.update { it.copy(pinRequired = false) }
            }
            is TvPlayerAction.DismissPin -> {
                _pendingLockedRequest = null
                _state.update { it.copy(pinRequired = false) }
            }
            is TvPlayerAction.TogglePlayback -> {
                // Pausing saves with auto false, which bypasses saveProgress's playing and archive
                // checks.
                if (exoPlayer.playWhenReady) {
                    exoPlayer.playWhenReady = false
                    viewModelScope.launch { saveProgress(false) }
                    return
                }
                play()
            }
            is TvPlayerAction.Pause -> {
                exoPlayer.playWhenReady = false
                viewModelScope.launch { saveProgress(false) }
            }
            is TvPlayerAction.Resume -> play()
            is TvPlayerAction.Seek -> {
                val channel = _state.value.channel
                if (channel != null) {
                    val program = _state.value.program
                    // Seeking needs an archive channel and a known programme. The player's
                    // milliseconds become seconds for resolveSeek.
                    if (program != null && channel.haveArchive) {
                        val delta = action.delta
                        viewModelScope.launch {
                            val result = resolveSeek(channel, program, exoPlayer.currentPosition / 1000L, delta)
                            if (result is SeekResult.Position) {
                                exoPlayer.seekTo(result.seconds * 1000L)
                                // The position shown moves with it.
                                _state.update { it.copy(position = result.seconds) }
                            }
                        }
                    }
                }
            }
            is TvPlayerAction.Reload -> {
                // Snapshots then clears the pending offset, cached live programme and restart
                // flag, so a Reload consumes them even when it starts nothing.
                val channel = _state.value.channel
                val program = _state.value.program
                val pendingOffset = _state.value.pendingOffset
                val restartLive = _restartLive
                _liveProgram = null
                _restartLive = false
                _state.update { it.copy(pendingOffset = null) }
                if (channel != null && program != null && pendingOffset != null) {
                    // Reopens the current channel at the live programme unless the state says
                    // playback has ended.
                    if (restartLive) {
                        if (!_state.value.isEnded) {
                            val currentChannel = _state.value.channel
                            if (currentChannel != null) {
                                viewModelScope.launch {
                                    loadChannel(currentChannel.id)?.let { openRequest(it) }
                                }
                            }
                        }
                    } else {
                        // Replays the current channel and programme with gmt = programme start +
                        // offset and the offset as start position. For example, start 7200 and
                        // offset 600 give gmt 7800.
                        val current = _currentRequest
                        if (current != null) {
                            val currentProgram = _state.value.program
                            if (currentProgram != null) {
                                startPlayback(
                                    PlaybackTarget(
                                        current.channel,
                                        currentProgram,
                                        currentProgram.startTime + pendingOffset,
                                        pendingOffset
                                    )
                                )
                            }
                        }
                    }
                }
            }
            is TvPlayerAction.SwitchChannel -> {
                // Goes through loadChannel directly, without openSource's same-source check or
                // offset refresh.
                val channelId = action.channelId
                viewModelScope.launch {
                    loadChannel(channelId)?.let { openRequest(it) }
                }
            }
            is TvPlayerAction.ToggleFavorite -> {
                val channel = _state.value.channel
                if (channel != null) {
                    val isFavorite = _state.value.favoriteIds.contains(channel.id)
                    // The event goes out before the store write. favoriteIds changes only when the
                    // favourites collector sees the new rows.
                    _events.tryEmit(PlayerEvent.FavoriteChanged(channel, !isFavorite))
                    viewModelScope.launch {
                        if (isFavorite) {
                            favoriteRepository.removeFavorite(channel.id)
                        } else {
                            favoriteRepository.addFavorite(channel.id)
                        }
                    }
                }
            }
            is TvPlayerAction.DigitInput -> {
                // 세 자리까지 입력을 이어 붙이고, 그 이상이면 새로 시작한다
                val current = _state.value.channelNumberInput ?: ""
                // "12" plus "3" gives "123". A further "4" starts over as "4".
                val input = (if (current.length < 3) current else "") + action.digit
                _state.update { it.copy(channelNumberInput = input) }
                // Each digit restarts the one-second wait. Once it passes, the entry is cleared
                // and the number is opened as a live channel id.
                _retryJob?.cancel()
                _retryJob = viewModelScope.launch {
                    delay(INTERVAL_1_SEC)
                    _state.update { it.copy(channelNumberInput = null) }
                    input.toIntOrNull()?.let { openSource(PlaybackSource.Live(it, null)) }
                }
            }
        }
    }

    /** 서버 시간 기준 현재 시각 (초 단위) */
    internal fun serverTimeSeconds(): Long {
        // The offset is in seconds and is subtracted from local time. For example, local 1,000,100
        // with offset 100 gives 1,000,000.
        return System.currentTimeMillis() / 1000L - _timeOffset
    }

    private fun openSource(source: PlaybackSource) {
        // Reopening the same source does nothing, even after an error.
        if (source == _state.value.source) {
            return
        }
        if (source is PlaybackSource.Live) {
            val pin = source.pin
            if (pin != null) {
                _pin = pin
            }
        }
        // The screen shows buffering at once, before the request is loaded.
        _state.update { it.copy(source = source, status = PlaybackState.BUFFERING, error = null) }
        viewModelScope.launch {
            loadRequest(source)?.let { openRequest(it) }
        }
    }

    /**
     * Saves, reports 100 percent once, clears the milestone set, then shows the programme that
     * follows at position 0. A null next programme blanks the programme.
     */
    internal suspend fun advanceToNextProgram(program: Program) {
        saveProgress(true)
        val programId = program.id
        if (_reportedZeroMinuteEvents.add(100)) {
            viewModelScope.launch { statsRepository.reportProgress(programId, 100) }
        }
        _reportedZeroMinuteEvents.clear()
        val channel = _state.value.channel ?: return
        val next = programGuide.fetchForecastRange(channel.id, program.endTime) as Program?
        LogTree.debug("Next program: %s", next?.title)
        _state.update { it.copy(program = next, position = 0L) }
        // The request keeps its channel but carries the next programme and position 0.
        _currentRequest = _currentRequest?.let { PlaybackTarget.copy(it, next, null, 0L, 4) }
    }

    private suspend fun _fetchServerTimeOffset() {
        _timeOffset = timeService.fetchOffset()
        // Also published in the state for the screen.
        _state.update { it.copy(timeOffset = _timeOffset) }
    }

    /**
     * Builds a request from a history entry. It returns null if there is no history, no entry with
     * that id, or no such channel.
     */
    private suspend fun _doStreamUrlCheck(entryId: Int): PlaybackTarget? {
        val entries = historyRepository.getHistory().first() ?: return null
        val entry = entries.firstOrNull { it.id == entryId } ?: return null
        val channel = channelRepository.getChannel(entry.channelId).first() ?: return null
        val program = Program(
            id = entry.programId,
            channelId = entry.channelId,
            channelNumber = entry.channelNumber,
            startTime = entry.startTime,
            endTime = entry.endTime,
            duration = entry.duration,
            title = entry.title,
            description = entry.description,
            genre = entry.genre,
            url = entry.url
        )
        val position = entry.position.toLong()
        // Resumes as an archive start: start 7200 and saved position 600 give gmt 7800 and
        // position 600.
        return PlaybackTarget(channel, program, entry.startTime + position, position)
    }

    private suspend fun loadChannel(channelId: Int): PlaybackTarget? {
        val channel = channelRepository.getChannel(channelId).first() ?: return null
        var program: Program? = null
        // An epgEnd of 0 means no guide, so the channel plays live with no programme at position
        // 0.
        if ((channel.epgEnd != 0L)) {
            program = epgRepository.fetchDayForecast(channelId, serverTimeSeconds()) as Program?
        }
        return PlaybackTarget(channel, program, null, program?.positionAt(serverTimeSeconds()) ?: 0L)
    }

    internal suspend fun refreshCurrentProgram() {
        val channel = _state.value.channel
        // An archive start (gmt) keeps its programme; only live playback follows the guide.
        if (channel == null || !(channel.epgEnd != 0L) || _currentRequest?.gmt != null) {
            return
        }
        // If the guide returns nothing, the shown programme is left unchanged.
        val program = (epgRepository.fetchDayForecast(channel.id, serverTimeSeconds()) as Program?) ?: return
        val position = program.positionAt(serverTimeSeconds())
        _state.update { it.copy(program = program, position = position) }
        // Keeps the current request in step, so a Reload or save uses the refreshed programme.
        _currentRequest = _currentRequest?.let { PlaybackTarget.copy(it, program, null, position, 4) }
    }

    private suspend fun loadArchiveProgram(programId: Long, requestedOffset: Long?): PlaybackTarget? {
        val program = programSource.fetchForecastForTimestamp(programId) as Program? ?: return null
        val channel = channelRepository.getChannel(program.channelId).first() ?: return null
        val onAir = program.isOnAir(serverTimeSeconds())
        val start = program.startTime
        // 요청된 오프셋은 다시보기 채널이고, 범위 안이며, 이미 방송된 구간일 때만 사용한다
        val offset = requestedOffset
            ?.takeIf { channel.haveArchive }
            ?.takeIf { it > 0L && it < program.durationSeconds() - 10 }
            ?.takeIf { it + start + 900L <= serverTimeSeconds() }
        if (offset != null) {
            return PlaybackTarget(channel, program, offset + start, offset)
        }
        // An on-air programme plays live (null gmt) at its elapsed position. A past one starts at
        // its beginning.
        val startTime = if (!onAir) start else null
        val position = if (onAir) program.elapsedSeconds(serverTimeSeconds()) else 0L
        return PlaybackTarget(channel, program, startTime, position)
    }

    private suspend fun loadRequest(source: PlaybackSource): PlaybackTarget? {
        // Refreshes the offset first so the loaders' on-air and position checks use current server
        // time.
        _fetchServerTimeOffset()
        return when (source) {
            is PlaybackSource.Live -> loadChannel(source.channelId)
            is PlaybackSource.Archive -> loadArchiveProgram(source.programId, source.offset)
            is PlaybackSource.History -> _doStreamUrlCheck(source.entryId)
        }
    }

    private fun play() {
        if (_state.value.status == PlaybackState.ERROR) {
            return
        }
        // Prepares again only after the player went idle and there is something to play.
        if (exoPlayer.playbackState == Player.STATE_IDLE && _currentRequest != null) {
            exoPlayer.prepare()
        }
        exoPlayer.playWhenReady = true
    }

    private suspend fun saveProgress(auto: Boolean) {
        val value = _state.value
        val channel = value.channel ?: return
        val program = value.program
        // Auto-saves need playback running on an archive channel. Manual saves only need a channel
        // and programme.
        if (program == null || auto && (!_canSaveProgress || !channel.haveArchive)) {
            return
        }
        val entry = HistoryEntry(
            0,
            channel.id,
            value.position.toInt().coerceIn(0, program.durationSeconds()),
            program.durationSeconds(),
            program.id,
            program.startTime,
            program.endTime,
            program.description,
            program.title,
            program.url.removePrefix("https://api.tvservice.example"),
            program.genre,
            channel.number,
            channel.name,
            if (channel.protectedFlag) 1 else 0,
            auto
        )
        val result = progressRepository.saveHistory(entry)
        // A failed save is only logged. Playback continues.
        if (result.exceptionOrNull() != null) {
            LogTree.warning("Failed to save progress")
        }
    }

    private fun openRequest(request: PlaybackTarget) {
        // Opening an unprotected channel forgets the PIN, so the next protected channel prompts
        // again.
        val locked = request.channel.protectedFlag
        if (!locked) {
            _pin = null
        }
        // 잠긴 채널은 PIN 입력 후에 재생한다
        if (locked && _pin == null) {
            _pendingLockedRequest = request
            _state.update { it.copy(notice = null, status = PlaybackState.IDLE, pinRequired = true) }
            return
        }
        startPlayback(request)
    }

    private fun startPlayback(request: PlaybackTarget) {
        val previous = _currentRequest
        _currentRequest = request
        _liveProgram = null
        _reportedZeroMinuteEvents.clear()
        // Worked out before the coroutine starts. The player stops only when the channel or gmt
        // differs from the previous request, never on the first request.
        val channelChanged = previous != null &&
            (previous.channel.id != request.channel.id || previous.gmt != request.gmt)
        viewModelScope.launch {
            _state.update {
                it.copy(channel = request.channel, program = request.program, position = request.startPositionSec, status = PlaybackState.BUFFERING, error = null)
            }
            if (channelChanged) {
                exoPlayer.stop()
            }
            // The stream address comes from get_url, with the PIN and, for an archive start, its gmt.
            // Its errors map as PlaybackSourceCoroutine's stream call maps them: code 3 asks for the
            // PIN again, 7 and 15 show the message, any other is an error.
            val result = liveSource.fetch(request.channel.id, request.gmt, null, _pin)
            // A later request for another channel or start time answers for itself; the ticker's
            // copies of this request keep its channel and gmt.
            if (_currentRequest?.channel?.id != request.channel.id || _currentRequest?.gmt != request.gmt) {
                return@launch
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                val code = (error as? ApiError)?.code
                if (code == 3) {
                    _pin = null
                    _pendingLockedRequest = request
                    _state.update { it.copy(status = PlaybackState.IDLE, pinRequired = true) }
                    return@launch
                }
                // The notice text is shown only for codes 7 and 15. Every error sets ERROR, which
                // blocks play().
                _state.update { it.copy(status = PlaybackState.ERROR, notice = if (code == 7 || code == 15) error.message else null, error = error.message) }
                return@launch
            }
            val url = result.getOrThrow()
            val mediaItem = MediaItem.Builder()
                .setUri(url)
                .setMimeType(if (url.endsWith(".m3u8", ignoreCase = true)) "application/x-mpegURL" else null)
                .build()
            // The start position is converted from seconds to the player's milliseconds.
            exoPlayer.setMediaItem(mediaItem, request.startPositionSec * 1000L)
            exoPlayer.prepare()
            // As PlaybackSourceCoroutine's stream start: a new stream plays, also after a pause.
            exoPlayer.playWhenReady = true
        }
    }

    companion object {
        /**
         * Pairs a share of a programme's length with a percent. The end-of-programme report in
         * advanceToNextProgram uses 100, which is not in this list.
         */
        val PROGRESS_MILESTONES: List<Pair<Double, Int>> = listOf(0.1 to 10, 0.25 to 25, 0.5 to 50, 0.75 to 75)
        val INTERVAL_1_MIN: Duration = 1.toDuration(DurationUnit.MINUTES)
        val INTERVAL_500_MS: Duration = 500.toDuration(DurationUnit.MILLISECONDS)
        val INTERVAL_30_SEC: Duration = 30.toDuration(DurationUnit.SECONDS)
        val INTERVAL_1_SEC: Duration = 1.toDuration(DurationUnit.SECONDS)
    }
}
