package unnamed;

/** Stand-in for a session whose store hands tasks to a dispatcher. */
public final class Session {
    public final Store store;

    public Session(Store store) {
        this.store = store;
    }

    public static final class Store {
        public final Dispatcher dispatcher;

        public Store(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    public interface Dispatcher {
        void dispatch(Priority priority, Task task);
    }
}
