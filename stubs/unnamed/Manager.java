package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for androidx.lifecycle's LifecycleOwner: registry() is its Lifecycle, which keeps the observers. */
public class Manager {
    private final Registry registry = new Registry();

    public Registry registry() {
        return registry;
    }

    /** Stand-in for androidx.lifecycle's Lifecycle: addObserver (register) and removeObserver (unregister). */
    public static final class Registry {
        public final List<Object> observers = new CopyOnWriteArrayList<>();

        public void register(Object observer) {
            // Unlike LifecycleRegistry, this dispatches no state and adds a repeated observer
            // twice.
            observers.add(observer);
        }

        public void unregister(Object observer) {
            observers.remove(observer);
        }
    }
}
