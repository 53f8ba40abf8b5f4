/*
 * Composes the whole app against the Compose runtime directly: content keeps a back stack of
 * routes and draws the screen of its last route, and the helpers at the top do the work of
 * remember, hiltViewModel, Text, a clickable label and Column. Screens navigate by changing that
 * back stack through ActionDispatcher, StateAction or add. viewModelFactory builds view models
 * from the singleton graph held by LanlatroApplication's componentManager, while Login and
 * Settings build theirs with remember. Every route's screen, and every optional part of a screen,
 * sits in its own replace group.
 */
@file:JvmName("AppNavHost")

package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tv.lanlatro.androidtv.LanlatroApplication

// The app shell as MainActivity composes it: the back stack (an EventSink starting at the splash)
// and the splash, login and main screens the host shows for the route on its top.

internal inline fun <T> remember(composer: Composer, init: () -> T): T {
    // A stored value is returned whenever this call position already has one, so init runs only on
    // the first composition of that position; the test is against Composer.Empty rather than null,
    // so a stored null is kept too.
    val held = composer.rememberedValue()
    if (held !== Composer.Empty) {
        @Suppress("UNCHECKED_CAST")
        return held as T
    }
    val value = init()
    composer.updateRememberedValue(value)
    return value
}

/**
 * The composer's application context must be a LanlatroApplication, or the cast throws.
 */
internal fun component(composer: Composer): AppComponent =
    ((composer.context().applicationContext as LanlatroApplication).componentManager.getValue()) as AppComponent

/** The screen's view model of [type], resolved as hiltViewModel does through the shell's owner. */
internal fun <T : Any> viewModel(type: Class<T>, composer: Composer): T {
    // Resolves through the owner that content provides, with that owner's own factory and extras;
    // type.cast throws if the result is not a T.
    val owner = ViewModelOwners.current(composer)
    return type.cast(ViewModelResolver.resolve(type.kotlin, owner, owner.factory, owner.extras, composer))
}

internal fun text(value: String, composer: Composer) {
    TextLabel.render(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
}

internal fun button(label: String, composer: Composer, modifier: Modifier = Modifier.Companion.INSTANCE, onClick: () -> Unit) {
    // The caller's modifier is passed into clickable, so one such as a focus requester can be
    // combined with the click.
    LayoutNode.emit(label, FocusModifiers.clickable(modifier, onClick), composer)
}

internal fun column(composer: Composer, content: (Composer) -> Unit) {
    LayoutNode.layout(Modifier.Companion.INSTANCE, { c: Any?, _: Any? -> content(c as Composer) }, composer)
}

/** The content MainActivity sets: shows the screen of the back stack's top route. */
@JvmField
val content = ComposableLambda(-1218542370, true, { c: Any?, _: Any? ->
    val composer = c as Composer
    // Made once per composition of content; the stack starts as SplashScreen alone, and its last
    // element is the route drawn.
    val backStack = remember(composer) { EventSink().apply { add(SplashScreen.INSTANCE) } }
    // One StoreOwner, made once with the factory over the graph and provided below to every
    // screen.
    val viewModels = remember(composer) { StoreOwner(viewModelFactory(component(composer))) }
    // The tab chosen on a route's screen (Main's, a title's details'), kept while the route is on the back stack.
    val tabs = remember(composer) { HashMap<Any, MutableState<Route>>() }
    // Drops saved tabs of routes no longer on the stack, so tabs of routes that have left it are
    // not kept.
    tabs.keys.retainAll(backStack)
    // The stack must never be empty: with size 0 this index is -1 and throws.
    val top = backStack[backStack.size - 1]
    CompositionLocal.provide(arrayOf(ViewModelOwners.local.provides(viewModels)), { c: Any?, _: Any? ->
        val inner = c as Composer
        // Keying the group on the route's text means a route change replaces the whole subtree, so
        // remembered values of one screen are not picked up by the next.
        inner.startReplaceGroup(top.toString().hashCode())
        // Main and DetailRoute also get their saved tab, created on first show as Home or
        // MovieDetailsKey.
        when (top) {
            is SplashScreen -> Splash(backStack, inner)
            is LoginObject -> Login(backStack, inner)
            is MainScreen -> Main(backStack, tabs.getOrPut(top) { StateFactory.mutableStateOf(HomeScreen.INSTANCE) }, inner)
            is DetailRoute -> MovieDetails(top.key, backStack, tabs.getOrPut(top) { StateFactory.mutableStateOf(MovieDetailsKey.INSTANCE) }, inner)
            is ListRoute -> {
                MovieList(top, backStack, inner)
                BackHandling.register(true, CompiledLambda0 { StateAction(backStack, 0).b() }, inner, 0, 0)
            }
            // A channel (from TV, Home or a search result) plays live, a guide programme (or a TV bookmark's, from its position) from the archive.
            is ChannelKey -> TvPlayer(TvPlayerAction.Open(PlaybackSource.Live(top.number, null)), backStack, inner)
            is ChannelPrompt -> TvPlayer(TvPlayerAction.Open(PlaybackSource.Live(top.channelId, top.text)), backStack, inner)
            is PlaybackRoute -> if (top.type == "channel" || top.type == "epg") {
                // channel plays the id, converted to Int, as a live channel; epg plays that
                // programme from the archive at position.
                TvPlayer(TvPlayerAction.Open(if (top.type == "channel") PlaybackSource.Live(top.id.toInt(), null) else PlaybackSource.Archive(top.id, top.position)), backStack, inner)
            } else {
                VodPlayer(top, backStack, inner)
            }
            else -> {
                // A route whose screen is not in the shell yet: its name, and Back goes back.
                text(top.toString(), inner)
                BackHandling.register(true, CompiledLambda0 { StateAction(backStack, 0).b() }, inner, 0, 0)
            }
        }
        // Closes the group opened above on every branch, keeping the composer's groups balanced.
        inner.end(false)
    }, composer, 0)
})

/** The view models the screens resolve (hiltViewModel), made over the singleton graph. */
internal fun viewModelFactory(graph: AppComponent) = InjectionScope { type, _ ->
    when (type) {
        // Each call builds a new view model, and new wrappers such as SearchRepository, over the
        // graph's providers; the second argument is ignored, and an unknown type throws
        // IllegalArgumentException naming the class.
        SearchViewModel::class.java -> SearchViewModel(SearchRepository(graph.apiContext.get() as ApiContext))
        // The one CatalogUseCase fills both of MovieListViewModel's arguments.
        MovieListViewModel::class.java -> CatalogUseCase(GenreRepository(graph.genreApi.get() as GenreApi, graph.genreDao.get() as GenreDao,
            graph.genreService.get() as GenreService, graph.cacheHolder.get() as CacheHolder), graph.genreDao.get() as GenreDao).let { MovieListViewModel(it, it) }
        ContentViewModel::class.java -> ContentViewModel(graph.catalogRepository.get() as CatalogRepository, SavedStateStore(), null, PendingIntentData())
        DetailsViewModel::class.java -> (graph.apiContext.get() as ApiContext).let { api ->
            DetailsViewModel(MovieFavorites(api, graph.favoriteLocal.get() as FavoriteLocal), UserRates(api)) }
        TvPlayerViewModel::class.java -> {
            // The guide, the server clock and the analytics are the graph's per-model services (ServiceFactory 91, 81, 80).
            val tv = TvRepository(graph.contentRepository.get() as ContentRepository, graph.channelDao.get() as ChannelDao, graph.apiContext.get() as ApiContext)
            // guide fills three parameters, settings two and tv five, so those roles share one
            // object's state.
            val guide = ServiceFactory(graph, 91).get() as WeatherRepository
            val settings = ServiceFactory(graph, 76).get() as SettingsStore
            TvPlayerViewModel(graph.appHolder.context, tv, StreamUrlSource(graph.apiContext.get() as ApiContext), guide, guide, guide, settings, settings, tv, tv,
                ServiceFactory(graph, 80).get() as FirebaseEventLogger, tv, tv, ServiceFactory(graph, 81).get() as ServerInfoRepo, graph.deviceInfo.get() as DeviceInfo)
        }
        MainViewModel::class.java -> mainViewModel(graph)
        VodPlayerViewModel::class.java -> VodPlayerViewModel(graph.appHolder.context, graph.contentRepository.get() as ContentRepository,
            ServiceFactory(graph, 76).get() as SettingsStore, graph.catalogRepository.get() as CatalogRepository, graph.movieBookmarkDao.get() as MovieBookmarkDao,
            ServiceFactory(graph, 80).get() as FirebaseEventLogger, graph.sessionRepository.get() as SessionRepository, graph.deviceInfo.get() as DeviceInfo, ProgressStore())
        // Three BookmarkRepository views of one ContentRepository, kinds 0 to 2, the first wrapped
        // in ChannelRepository.
        StateMachineViewModel::class.java -> (graph.contentRepository.get() as ContentRepository).let {
            StateMachineViewModel(ChannelRepository(BookmarkRepository(it, 0)), BookmarkRepository(it, 1), BookmarkRepository(it, 2))
        }
        else -> throw IllegalArgumentException(type.name)
    }
}

/** Home's view model over the graph's content and catalogue repositories, as the shell hands it out. */
internal fun mainViewModel(graph: AppComponent): MainViewModel {
    // All of Home's sources share this one ContentRepository: BookmarkRepository kinds 0 to 3 and
    // VodRowSource kinds 0 to 2.
    val content = graph.contentRepository.get() as ContentRepository
    val bookmarks = graph.favoriteDao.get() as FavoriteDao
    val recommendations = VodRowSource(content, (graph.favoriteApi.get() as FavoriteApi).dao.observeAll(), 0)
    // Once both tables have emitted, combine emits on every change to either, with local items
    // first, e.g. 2 local and 3 remote give a list of 5 in that order.
    val vodBookmarks = VodRowSource(content, combine(bookmarks.localDao.observeAll(), bookmarks.remoteDao.observeAll()) { a, b -> a + b }, 1)
    // Favorite movies are built from the favorites database's db and the table name vod_favorite,
    // the same table AppDatabase creates.
    val favoriteMovies = VodRowSource(content, QueryHelper.createTableFilter((graph.favoriteLocal.get() as FavoriteLocal).db, arrayOf("vod_favorite"), ValueConverter(25)) as Flow<List<Any?>>, 2)
    return MainViewModel(graph.appHolder.context, BookmarkRepository(content, 0), recommendations, BookmarkRepository(content, 1), vodBookmarks,
        BookmarkRepository(content, 2), FavoriteMovieStore(content), favoriteMovies, BookmarkRepository(content, 3), graph.fetcher.get() as Fetcher,
        StateHolder(), graph.catalogRepository.get() as CatalogRepository, SequentialScope())
}

/** The live-TV player opened with [open]; Back leaves it. */
fun TvPlayer(open: TvPlayerAction, backStack: EventSink, composer: Composer) {
    PlayerScreenKt.TvPlayerScreen(open, Modifier.Companion.INSTANCE, null, composer, 0)
    // Back is registered after the player, with the same StateAction kind 0 the shell uses for
    // lists and unlisted routes.
    BackHandling.register(true, CompiledLambda0 { StateAction(backStack, 0).b() }, composer, 0, 0)
}

/** The splash: the logo, while the stored session is read; then Login without one, else Main. */
fun Splash(backStack: EventSink, composer: Composer) {
    SplashContentLambda(0).invoke(false, false, composer, 0)
    val sessionRepository = component(composer).sessionRepository.get() as SessionRepository
    // No stored session sends the user to LoginObject, any session to MainScreen, both through
    // ActionDispatcher kind 8.
    val load: suspend CoroutineScope.() -> Unit = {
        val session = sessionRepository.loadSession()
        ActionDispatcher(backStack, 8).invoke(if (session == null) LoginObject.INSTANCE else MainScreen.INSTANCE)
    }
    // remember keeps one block object across recompositions instead of a new lambda on each.
    Effects.LaunchedEffect(remember(composer) { load }, composer, backStack)
}

/** The login screen: login and password typed on the on-screen keyboard, a sign-in button and the server's error. */
fun Login(backStack: EventSink, composer: Composer) {
    // Built here, not through viewModelFactory, so it lives in this screen's slots and is built
    // anew each time Login is shown.
    val viewModel = remember(composer) {
        val graph = component(composer)
        LoginViewModel(graph.sessionRepository.get() as SessionRepository, graph.apiContext.get() as ApiContext)
    }
    val scope = remember(composer) { Effects.rememberScope(composer) }
    val keyboardShown = remember(composer) { StateFactory.mutableStateOf(false) }
    val error = remember(composer) { StateFactory.mutableStateOf<String?>(null) }
    val state = StateCollect.collectAsState(viewModel.controller.uiState, composer).value as LoginState
    val onSuccess = remember(composer) { { ActionDispatcher(backStack, 8).invoke(MainScreen.INSTANCE) } }
    val onError = remember(composer) { { destination: Destination -> error.value = destination.message } }
    // onError writes the destination's message into error, which is shown under the buttons.
    Effects.LaunchedEffect(DownloadTask(viewModel.controller, onSuccess, onError, null), composer, state.updateSettings)
    column(composer) { c ->
        button("Login: " + state.login, c) {
            viewModel.onStepChanged(AuthStep.LOGIN)
            keyboardShown.value = true
        }
        // Shows one asterisk per character, e.g. a 6-character password reads ******.
        button("Password: " + "*".repeat(state.password.length), c) {
            viewModel.onStepChanged(AuthStep.PASSWORD)
            keyboardShown.value = true
        }
        button(if (state.isLoading) "Signing in…" else "Sign in", c) {
            // The old message is cleared and the keyboard hidden before submitting, so neither
            // lingers during the new attempt.
            error.value = null
            keyboardShown.value = false
            viewModel.submit(scope)
        }
        // A group around the optional error keeps its presence or absence from shifting the
        // keyboard panel's slots.
        c.startReplaceGroup(1)
        error.value?.let { text(it, c) }
        c.end(false)
        val hide = CompiledLambda0 { keyboardShown.value = false }
        // The keyboard edits whichever field authStep names, passing each change to onTextChanged
        // as a String; both close callbacks hide it.
        KeyboardKt.KeyboardPanel(Modifier.Companion.INSTANCE, keyboardShown.value,
            if (state.authStep == AuthStep.LOGIN) state.login else state.password, emptyList<Any>(),
            CompiledLambda1 { }, CompiledLambda1 { viewModel.onTextChanged(it as String) }, hide, hide, c, 0)
    }
}

/** Main: its tabs, the selected one's name, and logout, which clears the session and returns to Login. */
fun Main(backStack: EventSink, selected: MutableState<Route>, composer: Composer) {
    val sessionRepository = component(composer).sessionRepository.get() as SessionRepository
    val scope = remember(composer) { Effects.rememberScope(composer) }
    val searchTab = remember(composer) { FocusRequester() }
    // Made once per Main composition with the application context; its state drives the update
    // line below the tabs.
    val update = remember(composer) {
        val graph = component(composer)
        UpdateManager(composer.context().applicationContext, graph.fetchApi.get() as FetchApi, graph.storeHandle.get() as StoreHandle)
    }
    val download = StateCollect.collectAsState(update.state, composer).value as DownloadUiState
    column(composer) { c ->
        for (tab in listOf<Route>(HomeScreen.INSTANCE, TvObject.INSTANCE, MoviesRoute.INSTANCE, SearchScreen.INSTANCE, SettingsScreen.INSTANCE)) {
            // Only the Search tab gets the focus requester, so leaving search can send focus back
            // to it through onExit.
            val modifier = if (tab == SearchScreen.INSTANCE) FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, searchTab) else Modifier.Companion.INSTANCE
            // The selected tab is bracketed, and choosing a tab writes it into selected, which
            // content keeps per Main route.
            LayoutNode.emit(if (tab == selected.value) "[$tab]" else tab.toString(), FocusModifiers.clickable(modifier) { selected.value = tab }, c)
        }
        // Keyed on the selected tab, so switching tabs discards the previous tab's remembered
        // state.
        c.startReplaceGroup(selected.value.toString().hashCode())
        if (selected.value == HomeScreen.INSTANCE) {
            Home(backStack, c)
        } else if (selected.value == SearchScreen.INSTANCE) {
            val onExit = object : Callback0, () -> Any { override fun invoke(): Any = searchTab.requestFocus() }
            // A movie opens its details; a programme the player at that programme.
            ComposeUtils2.SearchScreen(null, onExit, Action { ActionDispatcher(backStack, 3).invoke((it as String).toLong()) },
                Callback2 { request, _ -> ActionDispatcher(backStack, 11).invoke(request) },
                Action { backStack.add(PlaybackRoute(it as Long, "", "epg", null, 0)) }, c, 0)
        } else if (selected.value == MoviesRoute.INSTANCE) {
            MoviesScreen(backStack, c)
        } else if (selected.value == TvObject.INSTANCE) {
            TvChannels(component(c), backStack, c)
        } else if (selected.value == SettingsScreen.INSTANCE) {
            Settings(c)
        } else {
            text(selected.value.toString(), c)
        }
        c.end(false)
        c.startReplaceGroup(2)
        download.info?.let { text(updateLine(it, download.status), c) }
        c.end(false)
        button("Logout", c) {
            // Runs in the remembered scope: startSession finishes before StateAction kind 2
            // changes the back stack.
            scope.launch {
                sessionRepository.startSession()
                StateAction(backStack, 2).b()
            }
        }
    }
}

/** The update on offer and its download: progress, ready to install, or failed. */
private fun updateLine(info: AppsSettings, status: DownloadStatus?): String = "Update ${info.version}: " + when (status) {
    is DownloadProgress -> "downloading ${(status.progress * 100).toInt()}%"
    is ReadyToInstall -> "ready to install"
    DownloadFailed -> "download failed"
    null -> ""
}

/**
 * Settings: the profile screen's items (ProfileViewModel), the one shown marked; the settings
 * section lists its items and the user's settings, and a setting opens its picker (DownloadTask
 * kind 7 marks the option whose key is the current one, else the first).
 */
fun Settings(composer: Composer) {
    // Made once per Settings composition; the one AutoCompleteRepo fills two parameters.
    val viewModel = remember(composer) {
        val graph = component(composer)
        val repo = graph.autoCompleteRepo.get() as AutoCompleteRepo
        ProfileViewModel(composer.context().applicationContext, repo, PlayerRepo(graph.apiContext.get() as ApiContext), repo,
            graph.scopeHolder.get() as ScopeHolder, DependencyRegistry(), AnalyticsLogger(FirebaseEventLogger()), ErrorMapper, ServerMonitor(), Notifier())
    }
    val state = StateCollect.collectAsState(viewModel.uiState, composer).value as PageState
    val open = remember(composer) { StateFactory.mutableStateOf<SettingEntry?>(null) }
    // Index of the option to mark in the open picker, passed to the DownloadTask effect below,
    // which sets it.
    val picked = remember(composer) { StateFactory.mutableIntStateOf(0) as ConfigSource }
    val resources = composer.context().resources
    for (item in state.items) {
        val label = when (item) {
            is ProfileHeader -> "${item.title} ${item.subtitle} ${item.version}"
            is SettingsSection -> "Settings"
            is TextItem -> resources.getString(item.textRes)
        }
        LayoutNode.emit(if (item == state.current) "[$label]" else label, FocusModifiers.clickable(Modifier.Companion.INSTANCE) { viewModel.onItemChanged(item) }, composer)
    }
    val section = state.current as? SettingsSection
    composer.startReplaceGroup(3)
    if (section != null) {
        // Every setting and entry must carry a titleRes, since !! throws on null.
        for (setting in section.settings) text(resources.getString(setting.titleRes!!), composer)
        for (entry in state.entries) {
            button("${resources.getString(entry.titleRes!!)}: ${entry.selection()?.id}", composer) { open.value = entry }
        }
    }
    composer.end(false)
    val entry = open.value
    composer.startReplaceGroup(4)
    // The picker shows only while the settings section is current and an entry is open; choosing
    // an option saves it through onSettingChanged and closes the picker.
    if (section != null && entry != null) {
        val options = entry.items as List<ItemEntry>
        Effects.LaunchedEffect(DownloadTask(options, entry.selection()?.key as String?, picked, null, 7), composer, entry)
        options.forEachIndexed { i, option ->
            button((if (i == picked.selectedIndex) "> " else "  ") + option.id, composer) {
                viewModel.onSettingChanged(entry, option)
                open.value = null
            }
        }
    }
    composer.end(false)
}
