package unnamed;

/**
 * A screen of the app's navigation back stack (tv.lanlatro.androidtv.core.navigation.Screen).
 */
public interface Route {
}
