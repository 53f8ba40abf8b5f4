package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutAnimateScrollScope over a grid (kind 0) or list
 * (kind 1) state: the stand-in has no pixel layout, so it moves the state item by item.
 */
public final class AnimateScrollScope {
    final ListScrollState state;

    public AnimateScrollScope(ScrollingScope scope, ListScrollState state, int kind) {
        this.state = state;
    }

    public int getFirstVisibleItemIndex() {
        return state.getFirstVisibleItemIndex();
    }

    /**
     * The offset is always 0, unlike the library's snapToItem(index, offset).
     */
    public void snapToItem(int index) {
        state.scrollToItem(index, 0);
    }
}
