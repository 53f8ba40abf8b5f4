/*
 * A stateless singleton that is both a route and a key, and whose toString is always "Home".
 */
package unnamed;

/** Route Screen.Main.Home. */
public final class HomeScreen implements Route, Key {
    public static final HomeScreen INSTANCE = new HomeScreen();

    private HomeScreen() {
    }

    @Override
    public String toString() {
        return "Home";
    }
}
