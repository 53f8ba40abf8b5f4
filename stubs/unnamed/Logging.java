package unnamed;

/** Stand-in for Timber (not served on Maven Central): its Forest, which the app logs through. */
public final class Logging {
    public static final LogTree tree = new LogTree();
}
