package unnamed;

/** Stand-in for a dispatched task: its kind and the value it carries. */
public final class Task {
    public final int kind;
    public final Object value;

    public Task(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
