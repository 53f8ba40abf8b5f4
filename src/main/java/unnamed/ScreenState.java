/*
 * Immutable: a change means a new ScreenState. INITIAL and new ScreenState(null) mean the same,
 * but they are different objects.
 */
package unnamed;

/**
 * UI state of a screen: the route it is to navigate to next, or null. Starts at INITIAL.
 */
public final class ScreenState {
    public static final ScreenState INITIAL = new ScreenState(null);
    public final Route pendingRoute;

    public ScreenState(Route pendingRoute) {
        this.pendingRoute = pendingRoute;
    }
}
