/*
 * Holds the fields of one program and orders it against a moment by timestamp alone: compareTo
 * returns 1 when the timestamp is later, 0 when it is equal and -1 when it is earlier.
 */
package unnamed;

public abstract class ProgramBase implements Comparable {
    public final String id;
    public final NestedEntry channel;
    public final long offset;
    public final int index;
    public final long timestamp;
    public final ProgramStatus status;
    public final String title;
    public final String subtitle;
    public final long startMs;
    public final long endMs;
    public final boolean enabled;

    public ProgramBase(String id, NestedEntry channel, long offset, int index, long timestamp, ProgramStatus status, String title, String subtitle, long startMs, long endMs, boolean enabled) {
        this.id = id;
        this.channel = channel;
        this.offset = offset;
        this.index = index;
        this.timestamp = timestamp;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.startMs = startMs;
        this.endMs = endMs;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument must be a Long, not another ProgramBase. Anything else throws
        // ClassCastException, and null throws NullPointerException on unboxing. Example: a
        // timestamp of 100 against 50 gives 1.
        long now = (Long) o;
        return this.timestamp > now ? 1 : (this.timestamp >= now) ? 0 : -1;
    }
}
