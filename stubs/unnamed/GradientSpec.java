package unnamed;

import java.util.List;

/** Stand-in for Compose's linear gradient Brush: packed start and end offsets and its colours. */
public final class GradientSpec {
    public final long start;
    public final long end;
    public final List<ColorStop> colors;

    public GradientSpec(long start, long end, List<ColorStop> colors) {
        this.start = start;
        this.end = end;
        this.colors = colors;
    }
}
