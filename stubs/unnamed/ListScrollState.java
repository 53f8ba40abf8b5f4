package unnamed;

/**
 * Stand-in for Compose foundation's LazyListState and LazyGridState: the first visible item and its
 * offset are state, so the composables that read them recompose when a scroll moves them. The
 * stand-in runtime does not measure lazy layouts, so measureResult keeps the empty result a state
 * starts with (one slot per line).
 */
public class ListScrollState {
    final MutableIntState index = StateFactory.mutableIntStateOf(0);
    final MutableIntState scrollOffset = StateFactory.mutableIntStateOf(0);
    public final MutableState<ListMeasureResult> measureResult =
            StateFactory.mutableStateOf(new ListMeasureResult(1, new DensityScope() {
            }));
    public final Position position = new Position();
    public final ListPrefetchState prefetchState = new ListPrefetchState();
    /** The prefetch options schedulePrefetch passes on; the stand-in has none. */
    public final Object prefetchOptions = null;

    public int getFirstVisibleItemIndex() {
        return this.index.getIntValue();
    }

    /**
     * LazyListState.scrollToItem suspends inside a scroll and waits for one in progress; here both
     * states are set at once.
     */
    public void scrollToItem(int index, int scrollOffset) {
        this.index.setIntValue(index);
        this.scrollOffset.setIntValue(scrollOffset);
    }

    public void scrollToIndex(int index) {
        scrollToItem(index, 0);
    }

    /** LazyListState.scrollToItem for compiled callers (RowScrollState.scrollTo): no animation, done at once. */
    public static Object scrollTo(ListScrollState state, int index, kotlin.coroutines.Continuation<Object> continuation) {
        state.scrollToItem(index, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** LazyListScrollPosition: the index the state is scrolled to. */
    public final class Position {
        public int currentIndex() {
            return getFirstVisibleItemIndex();
        }
    }
}
