package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Top, a Column's default arrangement.
 */
public final class Arrangements {
    public static final Object DEFAULT_VERTICAL = "Top";

    private Arrangements() {
    }
}
