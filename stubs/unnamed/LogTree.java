package unnamed;

/** Stand-in for Timber's Forest (not served on Maven Central): no tree is planted, so calls log nothing. */
public final class LogTree {
    public static void debug(Object... args) {
    }

    public static void warning(Object... args) {
    }
}
