package unnamed;

/** Stand-in for a styled part of a text: where it starts and the range it covers. */
public final class TextSpan {
    public final int start;
    public final Span range;

    public TextSpan(int start, Span range) {
        this.start = start;
        this.range = range;
    }
}
