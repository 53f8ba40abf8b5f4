/*
 * A stateless singleton RouteOpened; the private constructor allows only INSTANCE.
 */
package unnamed;

/** Tells the main view model that its pending route was handed on. */
public final class MainRouteHandled extends RouteOpened {
    public static final MainRouteHandled INSTANCE = new MainRouteHandled();

    private MainRouteHandled() {
    }
}
