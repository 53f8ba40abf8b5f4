package unnamed;

/** The main screen's state as its route effect reads it: the route to open next, or null. */
public final class MainUiState {
    public final Route pendingRoute;

    public MainUiState(Route pendingRoute) {
        this.pendingRoute = pendingRoute;
    }
}
