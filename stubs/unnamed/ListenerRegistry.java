package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Compose snapshot system's global write observers and their lock. */
public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static final List<ActionFunction> listeners = new ArrayList<>();

    private ListenerRegistry() {
    }
}
