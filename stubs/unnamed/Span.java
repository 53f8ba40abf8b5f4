package unnamed;

/** Stand-in for a text range: start and end offsets. */
public final class Span {
    public final int start;
    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
