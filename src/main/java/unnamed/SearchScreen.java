/*
 * A single route instance with no state, compared by identity; toString gives "Search".
 */
package unnamed;

/** Route Screen.Main.Search. */
public final class SearchScreen implements Route, Key {
    public static final SearchScreen INSTANCE = new SearchScreen();

    private SearchScreen() {
    }

    @Override
    public String toString() {
        return "Search";
    }
}
