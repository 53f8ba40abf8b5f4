package unnamed;

import java.util.Set;

/** Stand-in for a Firebase Component: what it provides, what it needs, its factory and events. */
public final class ErrorHandlerPair {
    public final Set provided;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set publishedEvents;

    public ErrorHandlerPair(Set provided, Set dependencies, int instantiation, int type, Object factory, Set publishedEvents) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
