/*
 * Drives a home page. PageUiState lives in one MutableStateFlow and state exposes it read-only.
 * The constructor launches twelve LoadPagesCoroutine loaders on the view model scope, each given
 * this view model. Events reach onAction through onEvent and are told apart by their HomeAction
 * type: most update the state with a read, copy and compareAndSet loop, and a few launch
 * coroutines instead. In every PageUiState.copy call here, the last argument is a 20-bit mask with
 * one bit per slot after the receiver. A set bit keeps the current value and a clear bit takes the
 * value passed.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainViewModel extends ViewModel implements Emitter, BookmarksViewModel {
    public final BookmarkRepository bookmarkSource;
    public final FavoriteMovieStore favoriteStore;
    public final SequentialScope eventSink;
    public final CatalogRepository core;
    public final Fetcher dispatcher;
    public List items;
    public final Context context;
    public final VodRowSource channelCache;
    public final BookmarkRepository channelSource;
    public final SearchRequest navigator;
    public final MutableStateFlow uiState;
    public final BookmarkRepository vodSource;
    public final VodRowSource vodCache;
    public final VodRowSource favoriteCache;
    public final BookmarkRepository bookmarkStore;
    public final ReadonlyStateFlow state;

    /**
     * The four BookmarkRepository arguments go, in order, to channelSource, vodSource,
     * bookmarkSource and bookmarkStore. The three VodRowSource arguments go to channelCache,
     * vodCache and favoriteCache. Swapping two arguments of the same type still compiles but wires
     * the wrong source.
     */
    public MainViewModel(Context context, BookmarkRepository bookmarkRepository, VodRowSource channelCache, BookmarkRepository bookmarkRepository2, VodRowSource vodCache, BookmarkRepository bookmarkRepository3, FavoriteMovieStore favoriteStore, VodRowSource favoriteCache, BookmarkRepository bookmarkRepository4, Fetcher spServices, SearchRequest searchRequest, CatalogRepository catalogRepository, SequentialScope eventSink) {
        super();
        this.context = context;
        this.channelSource = bookmarkRepository;
        this.channelCache = channelCache;
        this.vodSource = bookmarkRepository2;
        this.vodCache = vodCache;
        this.bookmarkSource = bookmarkRepository3;
        this.favoriteStore = favoriteStore;
        this.favoriteCache = favoriteCache;
        this.bookmarkStore = bookmarkRepository4;
        this.dispatcher = spServices;
        this.navigator = searchRequest;
        this.core = catalogRepository;
        this.eventSink = eventSink;
        // The page starts with one HomeRow per home row type, each with its own RowLambda, and the
        // horizontal slider as the current row.
        MutableStateFlow mutableStateFlowA = StateFlowKt.MutableStateFlow(new PageUiState(false, EmptyList.INSTANCE, null, null,
                new HomeRow(HomeRowType.RECOMMENDATION, null, new RowLambda(2), 14), new HomeRow(HomeRowType.TV_BOOKMARKS, null, new RowLambda(3), 14), new HomeRow(HomeRowType.VOD_BOOKMARKS, null, new RowLambda(4), 14),
                new HomeRow(HomeRowType.FAVORITE_CHANNELS, null, new RowLambda(5), 14), new HomeRow(HomeRowType.FAVORITE_MOVIES, null, new RowLambda(6), 14), new HomeRow(HomeRowType.NOW_ON_TV_CHANNELS, null, new RowLambda(7), 14),
                null, new Pair(HomeRowType.HORIZONTAL_SLIDER, null), null, null, null,
                null, null, null, null, MapsKt.emptyMap()));
        // getState hands out this mutable flow while state is a read-only view of the same flow,
        // so both always show the same value.
        this.uiState = mutableStateFlowA;
        this.state = StateFlows.asStateFlow(mutableStateFlowA);
        // items starts empty, and it is what getGroups returns.
        this.items = EmptyList.INSTANCE;
        // Twelve loaders, kinds 0 to 11, each start once on the view model's scope. The refresh
        // action restarts only kinds 0, 10 and 11.
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(0, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(8, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(9, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(4, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(10, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(5, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(11, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(2, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(3, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(6, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(7, null, this), 3);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(1, null, this), 3);
    }

    @Override
    public MutableStateFlow getState() {
        return this.uiState;
    }

    @Override
    public List getGroups() {
        return this.items;
    }

    /**
     * getVodRepository and getStreamResolver both return the one CatalogRepository.
     */
    @Override
    public CatalogRepository getVodRepository() {
        return this.core;
    }

    @Override
    public CatalogRepository getStreamResolver() {
        return this.core;
    }

    /**
     * Any event that is not a HomeAction fails the cast with ClassCastException.
     */
    @Override
    public final void onEvent(Object event) {
        onAction((HomeAction) event);
    }

    public final void onAction(HomeAction action) {
        // Only NextSliderTitle uses i, and with no rows it stays 0.
        int i = 0;
        // Each reload launches fresh coroutines without cancelling earlier ones, so repeated
        // reloads can run side by side.
        if (action instanceof ReloadHome) {
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(0, null, this), 3);
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(10, null, this), 3);
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPagesCoroutine(11, null, this), 3);
            return;
        }
        if (action instanceof NextSliderTitle) {
            // The next index is found from this snapshot, but the write below applies it to the
            // rows of whatever state the loop reads.
            PageUiState pageUiState = (PageUiState) this.uiState.getValue();
            List list = pageUiState.rows;
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                // Trace with rows [A, B, C]. With B selected, A is counted (i = 1), the loop stops
                // at B, and (1 + 1) % 3 = 2 picks C. With C selected, (2 + 1) % 3 = 0 gives A.
                // With no match, i ends at -1 and (-1 + 1) % 3 = 0.
                while (true) {
                    if (it.hasNext()) {
                        SeriesDetails row = (SeriesDetails) it.next();
                        SeriesDetails selected = pageUiState.selectedRow;
                        // Rows match on id alone, so a different object with the same id counts as
                        // the selected row.
                        if (selected == null || row.id != selected.id) {
                            i++;
                            continue;
                        }
                    } else {
                        i = -1;
                    }
                    // The row after the selected one, wrapping around; the first row when none is selected.
                    i = (i + 1) % list.size();
                    break;
                }
            }
            Object value;
            PageUiState current;
            do {
                // compareAndSet fails if another writer replaced the state after getValue, and the
                // loop then copies again from the newer state. Mask 1047551 clears only bit 10, so
                // only slot 10 takes the new row.
                value = this.uiState.getValue();
                current = (PageUiState) value;
            } while (!this.uiState.compareAndSet(value, PageUiState.copy(current, false, null, null, null, null, null, null, null, null, null, (SeriesDetails) CollectionHelpers.getOrNull(i, current.rows), null, null, null, null, null, null, null, null, null, 1047551)));
            return;
        }
        if (action instanceof SelectSliderTitle) {
            Object value;
            do {
                // This uses the same mask as NextSliderTitle, so slot 10 takes the action's row as
                // it is, whether or not that row appears in rows.
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, ((SelectSliderTitle) action).row, null, null, null, null, null, null, null, null, null, 1047551)));
            return;
        }
        if (action instanceof SliderTitleShown) {
            // The action is accepted and ignored, and the state is left as it is.
            return;
        }
        if (action instanceof RowFocused) {
            Object value;
            do {
                // Mask 1046527 clears only bit 11, so the current-row slot takes the action's
                // currentRow.
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, null, ((RowFocused) action).currentRow, null, null, null, null, null, null, null, null, 1046527)));
            return;
        }
        if (action instanceof RowTitle) {
            Object value;
            PageUiState current;
            Map titles;
            do {
                value = this.uiState.getValue();
                current = (PageUiState) value;
                Map map = current.titles;
                HomeRowType type = ((RowTitle) action).type;
                String title = ((RowTitle) action).title;
                // An empty map becomes a one-entry immutable map. Otherwise a LinkedHashMap copy
                // takes the put, so the old state's map is never changed and a repeated type
                // replaces its earlier title. Mask 524287 clears only bit 19, the titles slot.
                if (map.isEmpty()) {
                    titles = Collections.singletonMap(type, title);
                } else {
                    AbstractMap linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.put(type, title);
                    titles = linkedHashMap;
                }
            } while (!this.uiState.compareAndSet(value, PageUiState.copy(current, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, titles, 524287)));
            return;
        }
        if (action instanceof RouteOpened) {
            Object value;
            do {
                // Mask 1015807 clears only bit 15, so slot 15 is set to null.
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1015807)));
            return;
        }
        if (action instanceof SeeAll) {
            String title = ((SeeAll) action).title;
            Object value;
            PageUiState current;
            int ordinal;
            // currentRow must be set, because its first element gives the row type. Ordinal 0
            // gives "slider", 1 gives "recomend", 3 gives "bookmarks", 5 gives "favorites", and
            // any other ordinal gives null. That name goes in slot 3, next to the title in slot 2.
            // Mask 786419 clears bits 2, 3 and 18, and slot 18 takes a SeeAllRequest for the same
            // type and title.
            do {
                value = this.uiState.getValue();
                current = (PageUiState) value;
                ordinal = ((HomeRowType) current.currentRow.getFirst()).ordinal();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy(current, false, null, title,
                    ordinal != 0 ? ordinal != 1 ? ordinal != 3 ? ordinal != 5 ? null : "favorites" : "bookmarks" : "recomend" : "slider",
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    new SeeAllRequest((HomeRowType) current.currentRow.getFirst(), title), null, 786419)));
            return;
        }
        if (action instanceof SeeAllTaken) {
            Object value;
            // Bits 2 and 3 are clear with nulls, which clears both values that the SeeAll action sets
            // in those slots.
            do {
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048563)));
            return;
        }
        if (action instanceof BackOnHome) {
            Object value;
            PageUiState next;
            do {
                value = this.uiState.getValue();
                next = (PageUiState) value;
                // The state changes only when no entry is open: slot 10 gets the first row and
                // slot 11 a fresh slider pair, since mask 1045503 clears bits 10 and 11. Otherwise
                // the unchanged state is written back, which succeeds as long as no other writer
                // replaced it.
                if (next.openedEntry == null) {
                    Pair slider = new Pair(HomeRowType.HORIZONTAL_SLIDER, null);
                    next = PageUiState.copy(next, false, null, null, null, null, null, null, null, null, null, (SeriesDetails) CollectionHelpers.getOrNull(0, next.rows), slider, null, null, null, null, null, null, null, null, 1045503);
                }
            } while (!this.uiState.compareAndSet(value, next));
            return;
        }
        if (action instanceof ItemFocused) {
            // The focus tracker coroutine gets this view model and the focused position, and the
            // state is not touched here.
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new RowFocusTracker(this, ((ItemFocused) action).position, null, 0), 3);
            return;
        }
        if (action instanceof KeepFocus) {
            String key = ((KeepFocus) action).key;
            // focusedIndex is read once before the loop, and when it is null the action does
            // nothing.
            Integer num = ((PageUiState) this.uiState.getValue()).focusedIndex;
            if (num != null) {
                int intValue = num;
                Object value;
                do {
                    // Mask 1023999 clears bits 13 and 14. Slot 13 is set to null and slot 14 takes
                    // the target built from that index and the key.
                    value = this.uiState.getValue();
                } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, new FocusRestoreTarget(intValue, key), null, null, null, null, null, 1023999)));
            }
            return;
        }
        if (action instanceof ForgetFocus) {
            Object value;
            do {
                // Mask 1040383 clears only bit 13, so slot 13 is set to null.
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1040383)));
            return;
        }
        if (action instanceof FocusRestored) {
            Object value;
            do {
                // Mask 1032191 clears only bit 14, which drops the restore target that KeepFocus
                // put in slot 14.
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1032191)));
            return;
        }
        if (action instanceof OpenItem) {
            // Opening an item and playing a bookmark both run as coroutines on the view model
            // scope, each given this view model and the action's payload.
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new HomeItemBlock(((OpenItem) action).item, this, null), 3);
            return;
        }
        if (action instanceof PlayBookmark) {
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new AppBackgroundWork(this, ((PlayBookmark) action).target), 3);
            return;
        }
        if (action instanceof PlayerRequestTaken) {
            Object value;
            do {
                // Mask 851967 clears bits 16 and 17, so both of those slots are set to null.
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 851967)));
        } else if (action instanceof SeeAllOpened) {
            Object value;
            do {
                // Mask 786431 clears only bit 18, which drops the SeeAllRequest. The title and
                // name set by SeeAll stay until SeeAllTaken.
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, PageUiState.copy((PageUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 786431)));
        } else {
            // This is reached only by a HomeAction type that none of the branches above handles.
            CoroutineErrors.noWhenBranchMatched();
        }
    }
}
