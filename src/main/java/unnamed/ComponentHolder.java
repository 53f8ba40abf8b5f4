/*
 * Wraps a SingletonGraph in one final field; the class itself is not final, so subclasses can
 * extend it.
 */
package unnamed;

/** What the worker providers hand the worker factory: the graph whose component builds the worker. */
public class ComponentHolder {
    public final SingletonGraph graph;

    public ComponentHolder(SingletonGraph graph) {
        this.graph = graph;
    }
}
