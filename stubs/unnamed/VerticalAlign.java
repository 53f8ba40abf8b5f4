package unnamed;

/**
 * Stand-in for Compose UI's Alignment.Vertical: where children sit across a Row.
 */
public final class VerticalAlign {
    public final String name;

    VerticalAlign(String name) {
        this.name = name;
    }
}
