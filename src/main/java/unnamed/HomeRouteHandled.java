/*
 * A stateless singleton signal; the private constructor leaves INSTANCE as its only value.
 */
package unnamed;

/** Tells the home screen that its pending route was handed on. */
public final class HomeRouteHandled {
    public static final HomeRouteHandled INSTANCE = new HomeRouteHandled();

    private HomeRouteHandled() {
    }
}
