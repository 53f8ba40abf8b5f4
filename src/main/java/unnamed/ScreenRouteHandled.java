/*
 * A stateless message. The private constructor makes INSTANCE its only value.
 */
package unnamed;

/** Tells the screen's state holder that its pending route was handed on. */
public final class ScreenRouteHandled {
    public static final ScreenRouteHandled INSTANCE = new ScreenRouteHandled();

    private ScreenRouteHandled() {
    }
}
