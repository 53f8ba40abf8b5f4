/*
 * An immutable value set once at construction. iconRes is boxed so that it can be null when the
 * entry has no icon.
 */
package unnamed;

/** A side-menu entry: the route it opens, drawn as its icon or else its label. */
public final class RouteEvent {
    public final Route route;
    public final Integer iconRes;
    public final String label;

    public RouteEvent(Route route, Integer iconRes, String label) {
        this.route = route;
        this.iconRes = iconRes;
        this.label = label;
    }
}
