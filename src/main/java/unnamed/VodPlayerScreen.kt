/*
 * Shows the VOD player for one route and starts its playback through VodPlayerViewModel. A
 * launched effect looks up the title, the file and the stream url, then sends a Play action. Until
 * that finishes the screen shows a loading line, or a "Not available" line if something was
 * missing. A second effect counts seconds only so that the position text is redrawn. All buttons,
 * and Back, act only by sending PlayerAction values to the view model, and what is drawn comes
 * from its state flow.
 */
@file:JvmName("VodPlayerScreen")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// The VOD player as the shell shows it for a PlaybackRoute of type vod (a title's Play in its details,
// a VOD bookmark on Home): the title and quality playing, the position, play/pause, the qualities, and a
// series' next episode. Back pauses, which saves the position, and leaves.

/** The title a video belongs to: the channel rows its details wrote, else the VOD bookmarks that hold it. */
private suspend fun titleOf(videoId: String, graph: AppComponent): Movie? {
    val catalog = graph.catalogRepository.get() as CatalogRepository
    val bookmarks = graph.favoriteDao.get() as FavoriteDao
    // The channel rows are searched first; if none has this id, the local and remote bookmarks are
    // searched for an entry with a video of this id, and its channelId is used. Example: video
    // "77" missing from the channel list but held by a bookmark with channelId 12 gives title id
    // 12. When neither source has it, null is returned before any series fetch.
    val titleId = catalog.fetchChannelList().firstOrNull { it.id == videoId }?.sourceId?.toLong()
        ?: (bookmarks.localDao.getAll() + bookmarks.remoteDao.getAll()).firstOrNull { entry -> entry.videos.any { it.videoId.toString() == videoId } }?.channelId
        ?: return null
    // A failed series fetch also gives null, which the screen shows as "Not available".
    return catalog.fetchSeries(titleId.toString()).getOrNull()
}

/**
 * Formats milliseconds as m:ss, or h:mm:ss from one hour up. Example: 65000 gives "1:05" and
 * 3725000 gives "1:02:05". A negative value is clamped to 0 and gives "0:00".
 */
private fun clock(ms: Long): String {
    val s = ms.coerceAtLeast(0L) / 1000L
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}

fun VodPlayer(route: PlaybackRoute, backStack: EventSink, composer: Composer) {
    val viewModel = viewModel(VodPlayerViewModel::class.java, composer)
    val graph = component(composer)
    val state = StateCollect.collectAsState(viewModel.stateHolder, composer).value as VodPlayerState
    // Null while the title is looked up, then whether it plays.
    val playing = remember(composer) { StateFactory.mutableStateOf<Boolean?>(null) }
    val start: suspend CoroutineScope.() -> Unit = {
        val videoId = route.id.toString()
        val movie = titleOf(videoId, graph)
        val file = movie?.rows?.firstOrNull { it.id == videoId }
        val url = route.extra ?: ((graph.contentRepository.get() as ContentRepository).fetchVideoUrl(videoId) as? ApiSuccess)?.value?.url
        if (movie != null && file != null && url != null) viewModel.handleAction(PlayerAction.Play(url, movie, file, route.position,
            route.source ?: backStack.filterIsInstance<ListRoute>().lastOrNull()?.source, route.selectionId))
        playing.value = movie != null && file != null && url != null
    }
    // route is passed as the effect's key, so a new route runs the lookup and Play again.
    Effects.LaunchedEffect(remember(composer) { start }, composer, route)
    // The position shown moves on each second of the main looper's clock, as the player's does.
    val second = remember(composer) { StateFactory.mutableIntStateOf(0) }
    // The loop has no exit and ends only when its effect is cancelled.
    val tick: suspend CoroutineScope.() -> Unit = {
        while (true) {
            withContext(Dispatchers.Main) { delay(1000L) }
            second.intValue = second.intValue + 1
        }
    }
    Effects.LaunchedEffect(remember(composer) { tick }, composer, route)
    // Pause runs before the back-stack call, so a progress save, subject to the view model's
    // 5-second limit, is asked for before leaving.
    BackHandling.register(true, CompiledLambda0 {
        viewModel.handleAction(PlayerAction.Pause)
        StateAction(backStack, 0).b()
    }, composer, 0, 0)
    // A movie in state is ignored until this screen's lookup has succeeded, so a failed or
    // unfinished lookup never shows the title.
    val movie = state.movie?.takeIf { playing.value == true }
    // The two branches use different group keys, 0 and 1, so switching between loading and playing
    // replaces the group instead of reusing its slots.
    composer.startReplaceGroup(if (movie == null) 0 else 1)
    if (movie == null) {
        text(if (playing.value == false) "Not available" else "Loading…", composer)
    } else {
        text(movie.name ?: movie.id, composer)
        val episode = state.file?.episode
        // Example: episode 3 with title "Pilot" shows "Episode 3: Pilot"; without a title it shows
        // "Episode 3".
        if (movie.isSerial && episode != null) text("Episode $episode" + (state.file?.title?.let { ": $it" } ?: ""), composer)
        text("Quality: " + (state.quality ?: "-"), composer)
        val player = viewModel.playerWrapper
        // The value is read only so that this composition depends on the counter and the position
        // text is redrawn each second.
        second.intValue
        text(clock(player.i()) + " / " + clock(player.m()), composer)
        if (state.errorOccurred) text("Playback error", composer)
        // The label and the action both come from state.isPlaying, which the player listener keeps
        // up to date.
        button(if (state.isPlaying) "Pause" else "Play", composer) {
            viewModel.handleAction(if (state.isPlaying) PlayerAction.Pause else PlayerAction.Resume)
        }
        val qualities = state.qualities.orEmpty()
        // With one quality or none, no quality button is shown.
        if (qualities.size > 1) {
            button("Quality", composer) { viewModel.handleAction(PlayerAction.ToggleQualities(!state.qualitiesVisible)) }
            if (state.qualitiesVisible) {
                for (quality in qualities) {
                    // The quality now playing is shown in brackets, for example "[hd]".
                    button(if (quality == state.quality) "[$quality]" else quality, composer) { viewModel.handleAction(PlayerAction.SelectQuality(quality)) }
                }
            }
        }
        // The button is shown for every serial; repeated presses are ignored by the view model
        // until the next file starts.
        if (movie.isSerial) button("Next episode", composer) { viewModel.handleAction(PlayerAction.NextEpisode) }
    }
    composer.end(false)
}
