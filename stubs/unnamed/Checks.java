package unnamed;

/** Stand-in for Compose's precondition failure (throwIllegalArgumentException). */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
