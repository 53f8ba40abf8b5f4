package unnamed;

/**
 * Stand-in for Compose UI's Alignment.Horizontal: where children sit across a Column.
 */
public final class HorizontalAlign {
    public final String name;

    HorizontalAlign(String name) {
        this.name = name;
    }
}
