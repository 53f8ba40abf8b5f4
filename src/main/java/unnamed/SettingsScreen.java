/*
 * One shared route object, printed as Settings; the private constructor leaves INSTANCE as the
 * only instance.
 */
package unnamed;

/** Route Screen.Main.Settings. */
public final class SettingsScreen implements Route, Key {
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    private SettingsScreen() {
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
