package unnamed;

/**
 * Stand-in for Compose foundation's LazyListState under the name the row and list composables use:
 * (firstVisibleItemIndex, mask, marker) is its defaults constructor, the offset left at 0.
 */
public class MovieClient extends ListScrollState {
    public MovieClient() {
    }

    public MovieClient(int firstVisibleItemIndex, int mask, int marker) {
        scrollToItem(firstVisibleItemIndex, 0);
    }
}
