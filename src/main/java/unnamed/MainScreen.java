/*
 * A singleton route whose toString always gives the fixed name "Main".
 */
package unnamed;

/** Route Screen.Main. */
public final class MainScreen implements Route, Key {
    public static final MainScreen INSTANCE = new MainScreen();

    private MainScreen() {
    }

    @Override
    public String toString() {
        return "Main";
    }
}
