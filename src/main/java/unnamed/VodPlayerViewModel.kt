/*
 * Owns one player, built in init, and one state flow that the screen collects and every background
 * block updates. handleAction is the single entry point: it updates state and either drives the
 * player directly or launches a block from VodPlayerTasks. startPlayback loads a url, resets
 * nextEpisodeRequested and canSaveProgress, and starts ScopeRunner, which sets canSaveProgress
 * again once the file plays; saveProgress does nothing until then. Paths that leave the current
 * file (quality, episode, next episode, finish) call saveProgress before switching, and onCleared
 * cancels fetchJob and removes the listener added in init.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VodPlayerViewModel(
    val context: Context,
    val repository: ContentRepository,
    val settings: PlaybackSettings,
    val seasonSource: CatalogRepository,
    val historyStore: SessionStore,
    val analytics: FirebaseEventLogger,
    val userSession: UserSession,
    val playbackConfig: PlaybackConfig,
    val progressStore: ProgressStore
) : ViewModel() {

    // Разрешено ли сохранять прогресс просмотра
    var canSaveProgress = false

    // Время последнего сохранения прогресса при паузе, мс
    var lastProgressSave = 0L

    /**
     * Holds the ScopeRunner job of the current file; startPlayback replaces it and onCleared
     * cancels it.
     */
    var fetchJob: Job? = null

    // Экран, с которого открыт просмотр (для аналитики)
    var sourceScreen: String? = null

    // Переход к следующей серии уже запрошен
    var nextEpisodeRequested = false

    // Единый поток состояния
    val stateFlow = MutableStateFlow(VodPlayerState())
    val stateHolder = stateFlow.asStateFlow()

    /**
     * Cleared on every Play action.
     */
    val pendingKeys = mutableSetOf<String>()

    /**
     * The same instance is added to the player in init and removed in onCleared.
     */
    val playerListener = PlayerListener(0, this)

    val playerWrapper: ExoPlayerImpl

    init {
        // HTTP-источник: переадресация между протоколами, таймауты 15 с
        val httpFactory = DefaultHttpDataSourceFactory()
        httpFactory.u = true
        httpFactory.s = 15000
        httpFactory.t = 15000
        val mediaSourceFactory = VodMediaSourceFactory(context)
        val dataSourceFactory = DefaultDataSourceFactory(context, httpFactory)
        mediaSourceFactory.b = dataSourceFactory
        // При смене фабрики данных кэш загрузчика сбрасывается
        val loader = mediaSourceFactory.a
        // The comparison is by reference, so the loader caches are cleared only when a different
        // factory object is set.
        if (dataSourceFactory !== loader.w) {
            loader.w = dataSourceFactory
            (loader.u as HashMap<*, *>).clear()
            (loader.v as HashMap<*, *>).clear()
        }
        // Сборка плеера; каждое изменение разрешено только до вызова сборки
        val builder = ExoPlayerBuilder(context)
        check(!builder.n)
        builder.c = MediaSourceFactorySupplier(1, mediaSourceFactory)
        check(!builder.n)
        builder.g = true
        check(!builder.n)
        builder.h = true
        check(!builder.n)
        builder.n = true
        val player = ExoPlayerImpl(builder)
        player.E(true)
        player.m.a(playerListener)
        playerWrapper = player
        viewModelScope.launch(block = ScopeBlock(this, null, 26))
    }

    /**
     * Cancels the fetch job and hands the same listener added in init back to the player before
     * the final call.
     */
    public override fun onCleared() {
        fetchJob?.cancel()
        val player = playerWrapper
        player.z(playerListener)
        player.y()
    }

    // Делает сезон текущим для списка серий, при необходимости загружая его
    suspend fun ensureSeasonLoaded(id: String) {
        // A cached season avoids a fetch; a failed fetch leaves state unchanged.
        val cached = stateHolder.value.movies[id]
        if (cached != null) {
            stateFlow.update { it.copy(seasonMovie = cached) }
            return
        }
        val ser = seasonSource.fetchSeries(id).getOrNull() ?: return
        stateFlow.update { current ->
            current.copy(seasonMovie = ser, movies = current.movies + (ser.id to ser))
        }
    }

    // Загружает сезон и строит список серий, выбирая для каждой лучшее качество
    suspend fun loadEpisodes(id: String): Movie? {
        // A failed fetch returns null and leaves state unchanged.
        val ser = seasonSource.fetchSeries(id).getOrNull() ?: return null

        // The highest qualityRank wins, and maxByOrNull keeps the first among equal ranks.
        // Example: tv, hd, "4k" gives hd.
        val episodes = groupEpisodes(ser)
            .mapValues { (_, versions) ->
                versions.maxByOrNull { quality -> qualityRank(quality.quality) } ?: versions.last()
            }
            .values.toList()

        // The loaded season is stored under its own id in a copy of the cache.
        val updatedMovies = stateHolder.value.movies.toMutableMap().apply {
            this[ser.id] = ser
        }

        // Rows, episodes, seasonMovie and the cache change in one update, so collectors never see
        // the episode list without its season.
        stateFlow.update { current ->
            current.copy(
                rows = current.rows.map { row ->
                    if (row.id == id) {
                        // Only the row whose id matches the loaded id gets the new episode count.
                        row.count = episodes.size
                    }
                    row
                },
                episodes = episodes,
                seasonMovie = ser,
                movies = updatedMovies
            )
        }

        // The season is returned so ScopeTask can make it the current movie.
        return ser
    }

    fun handleAction(action: PlayerAction) {
        when (action) {
            is PlayerAction.Play -> {
                val movie = action.movie
                val file = action.file
                val selectionId = action.selectionId
                // Доступные качества: у сериала все, у фильма только для текущего файла
                val qualities = if (movie.isSerial) {
                    // A serial offers every quality found in any of its files; toSet().toList()
                    // drops repeats and keeps the order first seen. Example: hd ep1, tv ep1, hd
                    // ep2 give [hd, tv]. Rows of null give null qualities, which the screen shows
                    // as none.
                    movie.rows
                        ?.filter { it.quality != null }
                        ?.map { it.quality!! }
                        ?.toSet()
                        ?.toList()
                } else {
                    // A film offers only the qualities of files with the same episode value as the
                    // file being played.
                    movie.rows
                        ?.filter { it.episode == file.episode }
                        ?.filter { it.quality != null }
                        ?.map { it.quality!! }
                        ?.toSet()
                        ?.toList()
                }
                val quality = file.quality
                // currentRow is rebuilt from the movie on every Play.
                stateFlow.update { current ->
                    current.copy(
                        id = action.id,
                        movie = movie,
                        file = file,
                        episode = RowItem.from(file, movie),
                        position = action.position,
                        qualities = qualities,
                        quality = quality,
                        currentRow = SeasonRow.from(movie)
                    )
                }
                // Read after the update, so this is the movie from the action; two loads start,
                // the second on the IO dispatcher.
                if (stateHolder.value.movie?.isSerial == true) {
                    stateHolder.value.movie?.let { serial ->
                        viewModelScope.launch(block = SerialLoadBlock(this, serial, null, 0))
                        viewModelScope.launch(Dispatchers.IO, block = SerialLoadBlock(this, serial, null, 1))
                    }
                }
                pendingKeys.clear()
                // An unknown source string gives null, and the event is logged with a null screen.
                val source = when (action.source) {
                    "recomend" -> RecommendedSource
                    "slider" -> SliderSource
                    "newest" -> NewestSource
                    "best" -> BestSource
                    "genres" -> GenresSource
                    "similar" -> SimilarSource
                    "bookmarks" -> BookmarksSource
                    "favorites" -> FavoritesSource
                    "search" -> SearchSource
                    "selections" -> SelectionSource(selectionId)
                    else -> null
                }
                // The key is also kept in sourceScreen, which ProgressReport sends with each
                // progress mark.
                val screen = source?.key
                sourceScreen = screen
                val serialFlag = if (movie.isSerial) 1 else 0
                val defaultQuality = movie.defaultQuality()
                // path stays empty when there is no default quality or no file for it.
                var path = ""
                if (defaultQuality != null) {
                    val defaultFile = movie.fileForQuality(defaultQuality)
                    if (defaultFile != null) {
                        // Example: a default file with vodId 42 gives "vod/42".
                        path = "vod/" + defaultFile.vodId
                    }
                }
                // The view event is logged before playback is started.
                analytics.logEvent(
                    VideoViewEvent(selectionId, path, screen, serialFlag.toString()),
                    ViewEventType.ViewVideo
                )
                // action.position is in seconds; 90 becomes 90000 ms.
                startPlayback(action.id, action.position * 1000L)
            }
            is PlayerAction.Pause -> {
                playerWrapper.E(false)
                // Прогресс при паузе сохраняется не чаще раза в 5 секунд
                val now = System.currentTimeMillis()
                // lastProgressSave starts at 0, so the first pause always saves; a pause 4 s after
                // the last save does not.
                if (now - lastProgressSave >= 5000L) {
                    lastProgressSave = now
                    // saveProgress may still skip, so a throttled pause can record no progress.
                    saveProgress()
                }
            }
            is PlayerAction.Resume -> playerWrapper.E(true)
            is PlayerAction.ToggleQualities -> stateFlow.update {
                it.copy(qualitiesVisible = action.visible)
            }
            is PlayerAction.ToggleSeasons -> {
                stateFlow.update { it.copy(seasonsVisible = action.visible) }
                if (action.visible) {
                    val movie = stateHolder.value.movie
                    if (movie != null) {
                        // currentRow is preferred; otherwise a row is built from the movie.
                        val row = stateHolder.value.currentRow ?: SeasonRow.from(movie)
                        stateFlow.update { current ->
                            current.copy(
                                selectedRow = row,
                                seasonMovie = movie,
                                movies = current.movies + (movie.id to movie)
                            )
                        }
                        val rowId = row.id
                        viewModelScope.launch(Dispatchers.IO, block = ScopeBlock(this, rowId, null, 25))
                    }
                }
            }
            is PlayerAction.SelectRow -> {
                val row = action.row
                val rowId = row.id
                // seasonMovie may become null here until the load for this row fills the cache.
                val cached = stateHolder.value.movies[rowId]
                // Seasons cached earlier show at once; others wait for the launched load.
                stateFlow.update { it.copy(selectedRow = row, seasonMovie = cached) }
                viewModelScope.launch(Dispatchers.IO, block = ScopeBlock(this, rowId, null, 25))
            }
            is PlayerAction.SelectEpisode -> {
                val item = action.item
                val shown = stateHolder.value.seasonMovie
                if (shown != null) {
                    // Progress of the current file is saved before another episode is chosen;
                    // without seasonMovie the list is only hidden.
                    saveProgress()
                    // The episode plays in the season shown in the list, which ScopeAction makes
                    // the current movie.
                    viewModelScope.launch(block = ScopeAction(this, shown, item, null, 11))
                }
                // The list is hidden whether or not an episode switch was launched.
                stateFlow.update { it.copy(seasonsVisible = false) }
            }
            is PlayerAction.SelectQuality -> {
                val quality = action.quality
                // Progress is saved before the switch, while state still holds the old file.
                saveProgress()
                val movie = stateHolder.value.movie
                // return@run leaves only this block: a missing file or episode skips the switch,
                // but the panel is still hidden.
                run {
                    // У сериала ищется файл той же серии в выбранном качестве
                    val file = if (movie != null && movie.isSerial) {
                        // A serial keeps its episode: only a file with the same episode value and
                        // the chosen quality is taken.
                        val current = stateHolder.value.file ?: return@run
                        val episode = current.episode ?: return@run
                        if (stateFlow.value.movie != null) {
                            stateFlow.value.movie?.rows?.firstOrNull {
                                it.episode == episode && it.quality == quality
                            }
                        } else {
                            null
                        }
                    } else {
                        // A film takes whatever file fileForQuality gives for the quality.
                        stateHolder.value.movie?.fileForQuality(quality)
                    }
                    if (file != null) {
                        // The current player position is carried over to the file in the new
                        // quality.
                        val position = playerWrapper.i()
                        viewModelScope.launch(block = SwitchFileBlock(this, file, position, null))
                    }
                }
                stateFlow.update { it.copy(qualitiesVisible = false) }
            }
            is PlayerAction.Seek -> {
                val offset = action.position
                val duration = playerWrapper.m()
                // Seek is ignored while the duration equals this sentinel or is not positive.
                // Example: duration 125000 ms gives maxSeconds 125, so a pending 120 plus offset
                // 10 becomes 125, and a position of 3 s with offset -10 becomes 0.
                if (duration != -9223372036854775807L && duration > 0L) {
                    val maxSeconds = duration / 1000L
                    val pending = stateFlow.value.pendingSeek
                    // Repeated Seek actions add to pendingSeek, not to the player position, so two
                    // +10 steps from 30 s give 50 until ApplySeek runs.
                    val target = ((pending ?: (playerWrapper.i() / 1000L)) + offset).coerceIn(0L, maxSeconds)
                    // Only state changes here; the player is left alone until ApplySeek.
                    stateFlow.update { it.copy(pendingSeek = target) }
                }
            }
            is PlayerAction.ApplySeek -> {
                val pending = stateFlow.value.pendingSeek
                if (pending != null) {
                    stateFlow.update { it.copy(position = pending, pendingSeek = null) }
                    // pendingSeek is in seconds and is multiplied by 1000 here; state position is
                    // set to it before the player call.
                    playerWrapper.B(playerWrapper.g(), pending * 1000L)
                    // A save is asked for after every applied seek.
                    saveProgress()
                }
            }
            is PlayerAction.NextEpisode -> {
                val movie = stateHolder.value.movie
                // nextEpisodeRequested blocks a second NextEpisode until startPlayback clears it.
                if (movie != null && movie.isSerial && !nextEpisodeRequested) {
                    // The flag is set before any lookup, so a second ended event or button press
                    // cannot start another switch meanwhile.
                    nextEpisodeRequested = true
                    saveProgress()
                    // A file with no episode number counts as episode 1, so the lookup asks for
                    // episode 2.
                    var episode = 1
                    val currentEpisode = stateHolder.value.file?.episode
                    if (currentEpisode != null) {
                        episode = currentEpisode
                    }
                    val season = movie.season
                    // A missing next episode makes nextItems null, and both quality lookups then
                    // give null.
                    val nextItems = groupEpisodes(movie)[episode + 1]
                    // Следующая серия ищется в текущем качестве, затем в качестве по умолчанию
                    var nextFile = nextItems
                        ?.firstOrNull { it.quality == stateHolder.value.quality }
                        ?.let { VideoFile.from(it) }
                    // The default quality is tried only when no file of the next episode has the
                    // current quality.
                    if (nextFile == null) {
                        val defaultQuality = movie.defaultQuality()
                        nextFile = nextItems
                            ?.firstOrNull { it.quality == defaultQuality }
                            ?.let { VideoFile.from(it) }
                    }
                    // Each file becomes an item whose number is parsed to Int, with 0 for a
                    // missing or non-numeric number.
                    val items = movie.rows.map { file ->
                        RowItem(
                            file.id,
                            movie.id,
                            movie.season,
                            file.episode,
                            file.title,
                            file.number?.toIntOrNull() ?: 0,
                            file.quality,
                            file.label,
                            file.image,
                            file.details,
                            null
                        )
                    }
                    // Only the serialIndex of the last element after sorting is used; empty rows
                    // give null, which skips the season-end branch.
                    val lastEpisode = items.sortedWith(SortComparator(14)).lastOrNull()?.serialIndex
                    val next = nextFile
                    if (next != null) {
                        val item = RowItem.from(next, movie)
                        // State shows the next episode at once; SwitchFileBlock writes file,
                        // episode and quality again once the url has come back.
                        stateFlow.update { it.copy(file = next, episode = item, quality = next.quality) }
                        viewModelScope.launch(block = SwitchFileBlock(this, next, 0L, null))
                        return
                    }
                    // Последняя серия: переход к следующему сезону или завершение
                    if (lastEpisode != null && episode == lastEpisode) {
                        val lastRowSeason = stateHolder.value.rows.lastOrNull()?.season
                        // Another season is loaded when the last row has no season or its season
                        // differs from the current one; a season matching the last row ends
                        // playback.
                        if (season != null && (lastRowSeason == null || season != lastRowSeason)) {
                            // ScopeTask runs on the IO dispatcher and picks the next row after the
                            // current season.
                            viewModelScope.launch(Dispatchers.IO, block = ScopeTask(this, null, 25))
                            return
                        }
                        // Both the final season and a last row equal to the current season end
                        // here.
                        finishPlayback()
                    }
                }
            }
            is PlayerAction.Error -> stateFlow.update {
                // Playback is left as it is; only the flag the screen shows is set.
                it.copy(errorOccurred = true)
            }
            is PlayerAction.Finished -> finishPlayback()
        }
    }

    // Запуск воспроизведения с позиции в миллисекундах
    fun startPlayback(url: String?, position: Long) {
        // Cleared so NextEpisode can fire again for the new file.
        nextEpisodeRequested = false
        // position is in milliseconds: Play converts its seconds, SwitchFileBlock passes 0 or a
        // carried position.
        val player = playerWrapper
        player.K()
        player.G(null)
        DrmConfigurationDefaults(ImmutableList.EMPTY)
        player.b()
        val clipping = ClippingConfigurationBuilder()
        val streamKeys = Collections.EMPTY_LIST
        val live = LiveConfigurationBuilder()
        val requestMetadata = RequestMetadata.EMPTY
        // A null url gives no local configuration.
        val uri = if (url == null) null else Uri.parse(url)
        val localConfiguration = if (uri != null) {
            MediaDescriptor(uri, null, null, streamKeys, ImmutableList.EMPTY, -9223372036854775807L)
        } else {
            null
        }
        player.D(MediaItemData("", ClippingConfiguration(clipping), localConfiguration, LiveConfiguration(live), MediaMetadata.EMPTY, requestMetadata))
        player.x()
        player.B(player.g(), position)
        player.E(true)
        // The previous fetch job is cancelled before a new one starts, so only one runs per file.
        fetchJob?.cancel()
        // Saves are held back until ScopeRunner sees the new file play; the saves that
        // SelectQuality and NextEpisode make before switching have already been launched by then.
        canSaveProgress = false
        // The new job is stored so the next startPlayback or onCleared can cancel it.
        fetchJob = viewModelScope.launch(block = ScopeRunner(this, null, 16))
        // StartVideo is logged only for a start from zero, not for a resume.
        if (position == 0L) {
            trackEvent(stateFlow.value.movie, PlaybackEventType.StartVideo)
        }
    }

    // Завершение просмотра: сохраняет прогресс и запоминает последнюю серию
    fun finishPlayback() {
        // The finished flag makes a second call a no-op, so lastEpisode is written once per
        // playback.
        if (!stateFlow.value.finished) {
            // The save runs while the state still holds the last file.
            saveProgress()
            val movie = stateFlow.value.movie
            if (movie != null && movie.isSerial) {
                // The season of currentRow wins over movie.season; the episode comes from the
                // state episode's serialIndex, then from the file.
                val season = stateFlow.value.currentRow?.season ?: movie.season
                val episode = stateFlow.value.episode?.serialIndex ?: stateFlow.value.file?.episode
                // Example: currentRow season 2 and an episode serialIndex of 5 store season 2,
                // episode 5.
                progressStore.lastEpisode = EpisodeRef(season, episode)
            }
            // Set last, so any repeat call, such as a second ended event, does nothing.
            stateFlow.update { it.copy(finished = true) }
        }
    }

    fun saveProgress() {
        // startPlayback sets this to false, so no save happens for a new file until it is set true
        // again.
        if (canSaveProgress) {
            val state = stateFlow.value
            // Without a movie or a file the save is skipped without notice.
            val movie = state.movie ?: return
            val file = state.file ?: return
            // Non-numeric ids and a duration of zero or less skip the save without any notice.
            val movieId = movie.id.toLongOrNull() ?: return
            val fileId = file.id.toLongOrNull() ?: return
            val player = playerWrapper
            val duration = player.m().takeIf { it > 0L } ?: return
            val totalSeconds = duration / 1000L
            // Example: duration 90500 ms gives totalSeconds 90; a position of 95000 ms is clamped
            // to 90.
            val watchedSeconds = (player.i() / 1000L).coerceIn(0L, totalSeconds)
            // The state snapshot taken above is passed to the block, so later state changes do not
            // alter what is saved.
            viewModelScope.launch(
                block = SaveProgressBlock(this, movieId, fileId, watchedSeconds, totalSeconds, movie, state, file, null)
            )
        }
    }

    fun trackEvent(movie: Movie?, type: EventType) {
        // A null movie logs no event.
        if (movie == null) {
            return
        }
        val current = stateFlow.value.movie
        val file = stateFlow.value.file
        // The serial check uses the movie in state, not the argument; a missing episode is
        // reported as "1", and non-serials get empty strings.
        val episode = if (current != null && current.isSerial) {
            (file?.episode ?: 1).toString()
        } else {
            ""
        }
        val season = if (current != null && current.isSerial) {
            current.season?.toString() ?: ""
        } else {
            ""
        }
        // Title and id come from the argument; the file, episode, season, quality and category
        // come from state. Example: a serial in season 2 whose file has no episode gives episode
        // "1" and season "2".
        val event = VideoEvent(
            movie.title ?: "",
            movie.id,
            file?.id ?: "",
            episode,
            season,
            stateFlow.value.quality ?: "",
            file?.number ?: "",
            current?.category ?: ""
        )
        analytics.logEvent(event, type)
    }

    /**
     * groupEpisodes feeds both loadEpisodes and NextEpisode: items of serialIndex 1, 1, 2 and null
     * give {1: [first two], 2: [third]}, and the null item is lost. qualityRank gives the order
     * that loadEpisodes uses to pick one file per episode.
     */
    companion object {
        // Группировка файлов по номеру серии; файлы без номера отбрасываются
        @JvmStatic
        fun groupEpisodes(movie: Movie): Map<Int, List<RowItem>> {
            // groupBy keeps keys in first-seen order; files without serialIndex fall under a null
            // key that is dropped.
            return movie.rows
                .map { RowItem.from(it, movie) }
                .groupBy { it.serialIndex }
                .mapNotNull { (key, value) -> if (key != null) key to value else null }
                .toMap()
        }

        // Ранг качества: hd > dvd > tv > остальное
        @JvmStatic
        fun qualityRank(quality: String?): Int {
            // Matching is exact and case-sensitive, so "HD" ranks 0.
            return when (quality) {
                "hd" -> 3
                "dvd" -> 2
                "tv" -> 1
                else -> 0
            }
        }
    }
}
