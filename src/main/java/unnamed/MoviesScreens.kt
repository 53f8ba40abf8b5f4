/*
 * Composes the movie screens from view-model state. Each function collects its state, starts loads
 * in LaunchedEffects, and turns the results into text and buttons. A click either sends an event
 * to a view model or pushes a route on the back stack. MoviesScreen asks MovieListViewModel for a
 * genre's next page when focus moves past the last movie. MovieDetails fetches a title, its
 * seasons and its favourite data, and turns Play into a ContentAction.Open that a second effect
 * forwards to navigation. MovieList reads Home rows from MainViewModel's state and loads the other
 * sources itself.
 */
@file:JvmName("MoviesScreens")

package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.lanlatro.androidtv.LanlatroApplication

// The Movies tab (selections, genres and a page of the selected genre's movies), a title's details
// (DetailRoute) and a list of titles (ListRoute), as the shell shows them.

/**
 * Movies: the selections' rows, the genres with their totals, then the selected genre's page; a
 * movie opens its details.
 */
fun MoviesScreen(backStack: EventSink, composer: Composer) {
    val viewModel = viewModel(MovieListViewModel::class.java, composer)
    val state = StateCollect.collectAsState(viewModel.uiState, composer).value as MovieListState
    // The VOD selections, a row of titles each (SelectionRowsBuilder), above the genres; a title
    // opens its details, which play it with the source "selections".
    val processor = component(composer).processor.get() as Processor
    val selections = remember(composer) { StateFactory.mutableStateOf<List<VodSelection>>(emptyList()) }
    // A failed call leaves the list as it was, which is empty before the first success.
    val loadSelections: suspend CoroutineScope.() -> Unit = { processor.process(false).onSuccess { selections.value = it } }
    // The key is Unit and the block is remembered, so the load runs once when the screen enters
    // composition, not on each recomposition.
    Effects.LaunchedEffect(remember(composer) { loadSelections }, composer, Unit)
    val focusedRow = remember(composer) { StateFactory.mutableStateOf<RowKey?>(null) }
    val open = ClickHandler { selection, movie -> backStack.add(DetailRoute(DetailKey(movie.id.toLong(), movie.name, selection.id))) }
    LazyLists.list(Modifier.Companion.INSTANCE, SelectionRowsBuilder(selections.value, RowData(null, RowKeys.GENRES, null, emptyList<Any>(), RowLambda(14), 0),
        null, remember(composer) { HashMap() }, remember(composer) { HashMap() }, remember(composer) { SnapshotMap() }, remember(composer) { SnapshotMap() },
        remember(composer) { HashMap() }, Modifier.Companion.INSTANCE, focusedRow.value, Modifier.Companion.INSTANCE, 0f, 0f, 0f,
        CompiledLambda2 { key, _ -> focusedRow.value = key as RowKey }, open, remember(composer) { MovieClient() }, emptyList(),
        remember(composer) { StateFactory.mutableIntStateOf(0) as ConfigSource }, remember(composer) { StateFactory.mutableStateOf(false) }, Action { viewModel.onEvent(GenreSelected(it as Genre)) }), composer)
    for (key in state.filters.genres) {
        val genre = key.genre ?: continue
        // A genre with a total of 12 reads "Drama (12)"; a total of 0 shows the bare name.
        val name = if (key.total > 0) "${genre.name} (${key.total})" else genre.name
        button(if (genre.id == state.filters.selected?.id) "[$name]" else name, composer) { viewModel.onEvent(GenreSelected(genre)) }
    }
    // The group is keyed by the selected genre's id, or -1 for none, so a new genre gets a fresh
    // group and the FocusRequester remembered inside it is recreated.
    composer.startReplaceGroup(state.filters.selected?.id ?: -1)
    if (state.filters.selected != null) {
        text("Page ${state.page}", composer)
        val movies = state.search.items
        val total = state.filters.genres.firstOrNull { it.genre?.id == state.filters.selected?.id }?.total ?: 0
        // Counts the movies up to this page against the genre's total. On page 2 with pageSize 40
        // and 15 movies shown, 40 + 15 = 55, so a total of 100 leaves more and a total of 55 does
        // not.
        val more = (state.page - 1) * state.pageSize + movies.size < total
        // A next page starts with its first movie focused.
        val first = remember(composer) { FocusRequester() }
        // Page 1 requests no focus, so only a page reached by scrolling takes focus.
        val focusFirst: suspend CoroutineScope.() -> Unit = { if (state.page > 1) first.requestFocus() }
        // Keyed on the page and its first movie, so the effect runs again once the new page's
        // movies have arrived.
        Effects.LaunchedEffect(focusFirst, composer, state.page, movies.firstOrNull())
        movies.forEachIndexed { index, movie ->
            val start = if (index == 0) FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, first) else Modifier.Companion.INSTANCE
            // Moving down past the last movie asks for the next page, while there is one.
            val modifier = if (index < movies.size - 1 || !more) start else FocusModifiers.onKeyEvent(start) { key ->
                val event = (key as KeyEventWrapper).event
                // The handler returns true for both the press and the release of DPAD_DOWN, which
                // consumes the key so focus stays on the last movie; only the ACTION_DOWN event
                // sends ScrollPosition.
                val last = event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                if (last && event.action == KeyEvent.ACTION_DOWN) viewModel.onEvent(ScrollPosition)
                last
            }
            button(movie.name ?: movie.id, composer, modifier) { ActionDispatcher(backStack, 3).invoke(movie.id.toLong()) }
        }
    }
    composer.end(false)
}

/**
 * A title's details: its name, the tabs (About with its qualities, Description, Episodes of a
 * series' seasons, Similar), favourites, and Play, which opens the VOD player with the video.
 */
fun MovieDetails(key: DetailKey, backStack: EventSink, tab: MutableState<Route>, composer: Composer) {
    // The id as text is the fetch key, and it is compared with the loaded movie's id below, so
    // state left over from another title is not shown.
    val id = key.id.toString()
    val viewModel = viewModel(ContentViewModel::class.java, composer)
    val favorites = viewModel(DetailsViewModel::class.java, composer)
    val graph = (composer.context().applicationContext as LanlatroApplication).componentManager.getValue() as AppComponent
    val catalog = graph.catalogRepository.get() as CatalogRepository
    val state = StateCollect.collectAsState(viewModel.state, composer).value as ContentState
    val favorite = StateCollect.collectAsState(favorites.request, composer).value as DetailsState
    val error = remember(composer) { StateFactory.mutableStateOf<String?>(null) }
    val load: suspend CoroutineScope.() -> Unit = {
        catalog.fetchSeries(id).onSuccess { movie ->
            val seasons = if (!movie.isSerial) null else (RemoteApiCall(catalog.services.api, catalog.services.api, movie.id).loadSeasons() as? ApiSuccess)?.data?.result
            viewModel.onAction(ContentAction.Loaded(movie, seasons, null))
            // The user's rate of the title while the details show, after the rates are fetched.
            launch { ReportErrorCoroutine(favorites, movie, 0).invoke(this) }
            ReportErrorCoroutine(favorites, movie, 1).invoke(this)
        }.onFailure { error.value = it.message }
    }
    // Keyed on id, so the fetch runs when the screen appears and again when id changes; on
    // failure, the message replaces the loading text.
    Effects.LaunchedEffect(remember(composer) { load }, composer, id)
    // Open leaves its request for the navigation, which takes it once.
    val launch: suspend CoroutineScope.() -> Unit = {
        state.launchChoice?.let {
            ActionDispatcher(backStack, 11).invoke(it)
            // Clear resets launchChoice, which changes the effect's key; the rerun with null then
            // does nothing.
            viewModel.onAction(ContentAction.Clear)
        }
    }
    Effects.LaunchedEffect(launch, composer, state.launchChoice)
    BackHandling.register(true, CompiledLambda0 { StateAction(backStack, 0).b() }, composer, 0, 0)
    // Open plays the video from its stream address (vod_geturl).
    val scope = remember(composer) { Effects.rememberScope(composer) }
    val play = { movie: Movie, video: ContentItem ->
        scope.launch {
            // A failed URL call leaves url null, and Open is still dispatched with it.
            val url = (RemoteApiCall(catalog.services.api, catalog.services.api, video.id).getUrl() as? ApiSuccess)?.data?.url
            // The source "selections" is passed only when selectionId is set, that is, when the
            // details were opened from a selection.
            viewModel.onAction(ContentAction.Open(MoviePlayerNavigateContent(59, movie, video, 0L, url, key.selectionId?.let { "selections" }, key.selectionId)))
        }
    }
    val movie = state.movie?.takeIf { it.id == id }
    composer.startReplaceGroup(if (movie == null) 0 else 1)
    if (movie == null) {
        text(error.value ?: "Loading…", composer)
    } else {
        text(movie.name ?: movie.id, composer)
        // Once DetailsState refers to this movie, its favourite flag wins; before that, the
        // movie's own isFavorite is shown.
        val isFavorite = favorite.details?.takeIf { it.id == movie.id }?.isFavorite ?: movie.isFavorite
        button(if (isFavorite) "Remove from favourites" else "Add to favourites", composer) { favorites.toggleFavorite(movie) }
        favorite.error?.let { text(it, composer) }
        // Only serials get TrailerKey, whose branch below lists seasons and episodes.
        val tabs = if (movie.isSerial) listOf(MovieDetailsKey.INSTANCE, SeriesKey.INSTANCE, TrailerKey.INSTANCE, EpisodeKey.INSTANCE)
        else listOf(MovieDetailsKey.INSTANCE, SeriesKey.INSTANCE, EpisodeKey.INSTANCE)
        // Similar lists the titles like this one (ListRoute of source "similar").
        for (key in tabs) button(if (key == tab.value) "[$key]" else key.toString(), composer) {
            if (key == EpisodeKey.INSTANCE) ActionDispatcher(backStack, 6).invoke(id) else tab.value = key
        }
        // Each tab's content sits in its own group keyed by the tab's string hash, so switching
        // tabs replaces that content.
        composer.startReplaceGroup(tab.value.toString().hashCode())
        when (tab.value) {
            is MovieDetailsKey -> {
                // For year 2010, country "France" and one genre "Drama", this reads "2010 · France
                // · Drama"; a null year or country is left out.
                text((listOfNotNull(movie.year?.toString(), movie.country) + movie.genres.map { (it as NameValue).name }).joinToString(" · "), composer)
                val videos = movie.rows
                text("Qualities: " + videos.mapNotNull { it.quality }.distinct().joinToString(", "), composer)
                favorite.rate?.let { text("Your rate: $it", composer) }
                // The video with the highest qualityRank wins; with no videos, best is null and
                // Play is not shown, and serials never show it here.
                val best = videos.maxByOrNull { ContentViewModel.qualityRank(it.quality) }
                if (!movie.isSerial && best != null) {
                    button("Play" + (best.quality?.let { " $it" } ?: ""), composer) {
                        play(movie, best)
                    }
                }
            }
            is SeriesKey -> text(movie.description ?: "", composer)
            is TrailerKey -> {
                for (season in state.meta.orEmpty()) {
                    val row = RowItem(season.id, movie.id, season.num, null, season.name, null, null, null, null, null, season.episodes.size)
                    // Selecting a season stores its RowItem as the content, and the season whose
                    // id matches that content is shown in brackets.
                    button(if (state.content?.id == season.id) "[${season.name}]" else season.name, composer) { viewModel.onAction(ContentAction.Select(row)) }
                }
                // With no season selected, season is null and no episode is listed.
                val season = state.meta?.firstOrNull { it.id == state.content?.id }
                for (episode in season?.episodes.orEmpty()) {
                    // An episode with no matching row is played from a ContentItem that holds only
                    // its id.
                    val video = movie.rows.firstOrNull { it.id == episode.id } ?: ContentItem(episode.id)
                    button("${episode.num}. ${episode.name}", composer) {
                        play(movie, video)
                    }
                }
            }
            else -> {}
        }
        composer.end(false)
    }
    composer.end(false)
}

/**
 * A list of titles (ListRoute): a Home row's ("slider", "recomend", "bookmarks", "favorites", as
 * MainViewModel holds them), a genre's, the query's movies ("search") or the titles sharing a title's
 * first genre, the title left out ("similar"). Each card opens as on Home; a VOD bookmark plays from its position.
 */
fun MovieList(route: ListRoute, backStack: EventSink, composer: Composer) {
    val viewModel = viewModel(MainViewModel::class.java, composer)
    val uiState = StateCollect.collectAsState(viewModel.state, composer)
    val state = uiState.value as PageUiState
    HomeRoutes(viewModel, uiState, backStack, composer)
    val movies = viewModel(MovieListViewModel::class.java, composer)
    val graph = component(composer)
    val found = remember(composer) { StateFactory.mutableStateOf<List<Any?>>(emptyList()) }
    val load: suspend CoroutineScope.() -> Unit = {
        found.value = when (route.source) {
            "genres" -> genreTitles(movies, route.key.toInt())
            "search" -> SearchRepository(graph.apiContext.get() as ApiContext).search(route.key)?.vodResults.orEmpty()
            "similar" -> (graph.catalogRepository.get() as CatalogRepository).fetchSeries(route.key).getOrNull()?.let { movie ->
                val genre = (movie.genres.firstOrNull() as NameValue?)?.id?.toIntOrNull()
                // A title with no genres, or whose first genre id is not numeric, gives no similar
                // titles.
                if (genre == null) null else genreTitles(movies, genre).filter { it.id != movie.id }
            }.orEmpty()
            else -> emptyList()
        }
    }
    Effects.LaunchedEffect(remember(composer) { load }, composer, route)
    // Home rows come straight from MainViewModel's state and update with it; every other source
    // shows what the load put in found.
    val items = when (route.source) {
        "slider" -> state.rows
        "recomend" -> state.recommendationRow.c
        "bookmarks" -> state.vodBookmarksRow.c
        "favorites" -> state.favoriteMoviesRow.c
        else -> found.value
    }
    for (item in items) button(RowItemBinder.label(item), composer) { openItem(viewModel, item) }
}

/** A genre's titles, page after page of 40 (MovieListViewModel's pages). */
private suspend fun genreTitles(movies: MovieListViewModel, genreId: Int): List<Movie> {
    val titles = ArrayList<Movie>()
    while (true) {
        // The page number follows from how many titles are collected: 0 asks for page 1, 40 for
        // page 2, 80 for page 3. A failed page returns the titles gathered so far.
        val (total, page) = movies.loadPage(CatalogFilter(genreId), 40, titles.size / 40 + 1).getOrNull() ?: return titles
        titles += page
        // With a total of 95, pages of 40, 40 and 15 give 95 titles and stop the loop; an empty
        // page also stops it, even below the total.
        if (page.isEmpty() || titles.size >= total) return titles
    }
}
