package unnamed;

/** A route opened over the current screen, which stays on the back stack below it. */
public interface NestedRoute extends Route {
}
