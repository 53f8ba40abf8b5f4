package unnamed;

/** Stand-in for a message queued to a worker: its kind and an optional value. */
public final class Signal {
    public final int kind;
    public final Object value;

    public Signal(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** A Ktor ByteChannel(autoFlush) as the merged splitSource creates it. */
    public Signal(boolean autoFlush) {
        this(0, autoFlush);
    }
}
