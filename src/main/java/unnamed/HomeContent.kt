/*
 * Builds Home from MainViewModel's state and sends every gesture back as a HomeAction; nothing
 * here changes that state directly. Launched effects turn the one-shot fields pendingRoute,
 * playerRequest and openedEntry into back-stack pushes, each followed by an acknowledgement. Focus
 * is tracked per row in remembered int states keyed by row type. keepFocus records the row and
 * index before anything opens, so that focusRestore can later bring focus back.
 */
@file:JvmName("HomeContent")

package unnamed

import kotlinx.coroutines.CoroutineScope

// Home, Main's first tab: MainViewModel's slider, then its rows through HomeScreenRows. The routes
// its state asks for (an opened title, a "see all" list, a VOD bookmark's player request) go on
// the back stack, and the view model is told they were taken.

private val rowTypes = listOf(
    HomeRowType.RECOMMENDATION, HomeRowType.TV_BOOKMARKS, HomeRowType.VOD_BOOKMARKS,
    HomeRowType.FAVORITE_CHANNELS, HomeRowType.FAVORITE_MOVIES, HomeRowType.NOW_ON_TV_CHANNELS,
)

/** The routes the state asks for (an opened item, a VOD bookmark's player request) go on the back stack; the view model is told they were taken. */
internal fun HomeRoutes(viewModel: MainViewModel, uiState: MutableState<*>, backStack: EventSink, composer: Composer) {
    val state = uiState.value as PageUiState
    // Keyed on pendingRoute, so the dispatcher task runs again only when a different route is
    // asked for, not on other state changes.
    Effects.LaunchedEffect(DownloadTask(ActionDispatcher(backStack, 8), viewModel, uiState, null, 4), composer, state.pendingRoute)
    val play: suspend CoroutineScope.() -> Unit = {
        val request = state.playerRequest
        if (request != null) {
            // Pushes a player route built from the video id, the title (or "" when the details
            // have no name), kind "vod", the stream and the resume position.
            ActionDispatcher(backStack, 11).invoke(PlaybackRequest(request.video.id.toLong(), request.details.name ?: "", "vod", request.streamUrl, request.position.toLong()))
            viewModel.onAction(PlayerRequestTaken)
        }
    }
    // Keyed on playerRequest, so the block relaunches only when a new request object appears.
    Effects.LaunchedEffect(play, composer, state.playerRequest)
}

/** A VOD bookmark plays its movie's latest bookmarked video; any other item opens. */
internal fun openItem(viewModel: MainViewModel, item: Any?) {
    // firstOrNull gives null both for items of another type and for an entry with an empty videos
    // list, so both cases fall through to OpenItem.
    val video = (item as? ChannelGroupEntry)?.videos?.firstOrNull()
    viewModel.onAction(if (video != null) PlayBookmark(BookmarkSelection((item as ChannelGroupEntry).channelId, video.videoId)) else OpenItem(item))
}

fun Home(backStack: EventSink, composer: Composer) {
    val owner = ViewModelOwners.current(composer)!!
    val viewModel = ViewModelResolver.resolve(Reflection.classOf(MainViewModel::class.java), owner,
        SharedHelpers.rememberScope(ComposerUpdater.scopeOf(owner), composer), ComposerUpdater.extrasOf(owner), composer) as MainViewModel
    val uiState = StateCollect.collectAsState(viewModel.state, composer)
    val state = uiState.value as PageUiState
    HomeRoutes(viewModel, uiState, backStack, composer)
    val openList: suspend CoroutineScope.() -> Unit = {
        if (state.openedEntry != null) {
            // Pushes the list with an empty first argument, the category (or "" when null) and the
            // title. Only then does it acknowledge the list as opened.
            backStack.add(ListRoute("", state.category ?: "", state.title))
            viewModel.onAction(SeeAllOpened)
        }
    }
    Effects.LaunchedEffect(openList, composer, state.openedEntry)

    // stateCache is read by restore, which looks up each row type and treats the value as a
    // FocusRequester. viewCache is handed to HomeScreenRows. Both survive recomposition.
    val stateCache = remember(composer) { HashMap<Any?, Any?>() }
    val viewCache = remember(composer) { HashMap<Any?, Any?>() }
    val layouts = remember(composer) { rowTypes.associateWith { MovieClient() } }
    // sliderFocus goes to the slider's titles, and sliderSeeAll goes to its "See all" button,
    // which restore focuses when the slider was the kept row.
    val sliderFocus = remember(composer) { FocusRequester() }
    val sliderSeeAll = remember(composer) { FocusRequester() }
    // Back from what a row opened, its item in focus then (the state's focusRestore) is the row's remembered one
    // and takes focus again.
    val selected = remember(composer) {
        // For example, a focusRestore with key "FAVORITE_MOVIES" and index 4 starts that row at 4
        // and every other row at 0. This runs only on the first composition, so a later
        // focusRestore does not reset these states.
        rowTypes.associateWith { StateFactory.mutableIntStateOf(if (it.name == state.focusRestore?.key) state.focusRestore.index else 0) as ConfigSource }
    }
    val restore: suspend CoroutineScope.() -> Unit = {
        val focus = state.focusRestore
        if (focus != null) {
            // HORIZONTAL_SLIDER is not in rowTypes. For the slider, the lookup below finds no type
            // and focuses nothing, so only sliderSeeAll takes focus.
            if (focus.key == HomeRowType.HORIZONTAL_SLIDER.name) sliderSeeAll.requestFocus()
            (stateCache[rowTypes.firstOrNull { it.name == focus.key }] as FocusRequester?)?.requestFocus()
            // Sent whether or not a requester was found.
            viewModel.onAction(FocusRestored)
        }
    }
    // Keyed on stateCache, which is remembered and never replaced, so this runs once when Home
    // enters composition and sees that first state's focusRestore.
    Effects.LaunchedEffect(restore, composer, stateCache)
    // Before a row's item or list opens: the row in focus and its item in focus are kept.
    fun keepFocus() {
        // Reads the view model's live uiState rather than this composition's snapshot. When the
        // focused row's type is not a HomeRowType, nothing is kept.
        val type = (viewModel.uiState.value as PageUiState).currentRow?.first as? HomeRowType ?: return
        // The slider has no entry in selected, so for it no index is sent, only the key.
        selected[type]?.let { viewModel.onAction(ItemFocused(it.getIntValue())) }
        viewModel.onAction(KeepFocus(type.name))
    }
    val onFocus = remember(composer) {
        // Reports the row and the item index on every focus change. index must be an Int, or the
        // cast throws ClassCastException.
        CompiledLambda2 { type, index ->
            viewModel.onAction(RowFocused(type to index))
            viewModel.onAction(ItemFocused(index as Int))
        }
    }
    val onItem = remember(composer) {
        CompiledLambda2 { _, item ->
            keepFocus()
            openItem(viewModel, item)
        }
    }
    val seeAll = remember(composer) {
        // Only the recommendation and VOD bookmark rows are given this handler; the other rows get
        // null or no slot.
        CompiledLambda1 {
            keepFocus()
            viewModel.onAction(SeeAll(null))
        }
    }

    column(composer) { c ->
        c.startReplaceGroup(2)
        state.errorMessage?.let { text(it, c) }
        c.end(false)
        // The slider: the selected title, then a lazy row of the titles, each drawn by SlideLayoutContent with the
        // selected one as its current page, opened on centre; the one in focus is the selected one.
        c.startReplaceGroup(1)
        // indexOf gives -1 when selectedRow is null or is not among these titles.
        val rows = state.rows
        state.selectedRow?.let { text(it.name, c) }
        // movie must be a SeriesDetails, or the cast throws. RowFocused is sent before
        // SelectSliderTitle.
        val onFocused = Action { movie ->
            viewModel.onAction(RowFocused(HomeRowType.HORIZONTAL_SLIDER to rows.indexOf(movie)))
            viewModel.onAction(SelectSliderTitle(movie as SeriesDetails))
        }
        val onClick = Action { movie -> viewModel.onAction(OpenItem(movie)) }
        val onShown = Action { viewModel.onAction(SliderTitleShown) }
        LayoutNode.layout(Modifier.Companion.INSTANCE, { c1: Any?, _: Any? ->
            val inner = c1 as Composer
            // Items are keyed by title id, so ids must be unique within rows; the content type is
            // always null.
            LazyLists.list(Modifier.Companion.INSTANCE, { scope ->
                scope.items(rows.size, { rows[it].id }, { null }, ComposableLambda(-1, true,
                    SlideLayoutContent(rows, rows.indexOf(state.selectedRow), rows, sliderFocus, onFocused, onClick, onShown)))
            }, inner)
            if (rows.isNotEmpty()) {
                LayoutNode.emit("See all", FocusModifiers.clickable(FocusModifiers.onFocusChanged(FocusModifiers.focusRequester(Modifier.Companion.INSTANCE, sliderSeeAll), CompiledLambda1 {
                    if ((it as FocusState).isFocused) viewModel.onAction(RowFocused(HomeRowType.HORIZONTAL_SLIDER to null))
                })) {
                    // Does by hand what keepFocus does, with index 0 and the slider's key, because
                    // keepFocus sends no index for the slider.
                    viewModel.onAction(ItemFocused(0))
                    viewModel.onAction(KeepFocus(HomeRowType.HORIZONTAL_SLIDER.name))
                    viewModel.onAction(SeeAll(null))
                }, inner)
            }
        }, c)
        c.end(false)
        // Null until a row has focus. A focused row whose type is not a HomeRowType makes this
        // cast throw.
        val focusedKey = state.currentRow?.first as HomeRowType?
        fun index(type: HomeRowType) = selected.getValue(type).getIntValue()
        // After the shared arguments, each row in rowTypes order gets its layout, its index state
        // and that state's current value. The recommendation group also takes onFocus, onItem and
        // seeAll.
        LazyLists.list(Modifier.Companion.INSTANCE, HomeScreenRows(
            state.recommendationRow, state.tvBookmarksRow, state.vodBookmarksRow, state.favoriteChannelsRow,
            state.favoriteMoviesRow, state.allChannelsRow, stateCache, Modifier.Companion.INSTANCE, focusedKey,
            Modifier.Companion.INSTANCE, 0f, viewCache,
            layouts.getValue(HomeRowType.RECOMMENDATION), 0f, onFocus, selected.getValue(HomeRowType.RECOMMENDATION), index(HomeRowType.RECOMMENDATION), onItem, seeAll,
            layouts.getValue(HomeRowType.TV_BOOKMARKS), selected.getValue(HomeRowType.TV_BOOKMARKS), index(HomeRowType.TV_BOOKMARKS), null,
            layouts.getValue(HomeRowType.VOD_BOOKMARKS), selected.getValue(HomeRowType.VOD_BOOKMARKS), index(HomeRowType.VOD_BOOKMARKS), seeAll,
            layouts.getValue(HomeRowType.FAVORITE_CHANNELS), selected.getValue(HomeRowType.FAVORITE_CHANNELS), index(HomeRowType.FAVORITE_CHANNELS), null,
            layouts.getValue(HomeRowType.FAVORITE_MOVIES), selected.getValue(HomeRowType.FAVORITE_MOVIES), index(HomeRowType.FAVORITE_MOVIES),
            layouts.getValue(HomeRowType.NOW_ON_TV_CHANNELS), selected.getValue(HomeRowType.NOW_ON_TV_CHANNELS), index(HomeRowType.NOW_ON_TV_CHANNELS), null,
        ), c)
    }
}
