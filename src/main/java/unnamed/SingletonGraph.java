/*
 * Hands the module to AppComponent and keeps the tag; component refers back to this same object.
 */
package unnamed;

/** The app's singleton graph, built once by LazyProvider; its component is the graph itself. */
public final class SingletonGraph extends AppComponent {
    public final AppComponent component = this;
    public final TaggedInstance tag;

    public SingletonGraph(ApplicationModule module, TaggedInstance tag) {
        super(module);
        this.tag = tag;
    }
}
