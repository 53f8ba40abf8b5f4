package unnamed;

/** Stand-in for a lazy layout's configuration: its orientation. */
public final class LayoutConfig {
    public final ScrollAxis orientation;

    public LayoutConfig(ScrollAxis orientation) {
        this.orientation = orientation;
    }
}
