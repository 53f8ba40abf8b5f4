/*
 * An immutable holder of one nullable route; each change of route needs a new HomeState.
 */
package unnamed;

/** The home screen's state as its route effect reads it: the route to open next, or null. */
public final class HomeState {
    public final Route pendingRoute;

    public HomeState(Route pendingRoute) {
        this.pendingRoute = pendingRoute;
    }
}
