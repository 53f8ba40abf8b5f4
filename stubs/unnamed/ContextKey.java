package unnamed;

/** Stand-in for the key a value is provided under. */
public final class ContextKey {
    public static final ContextKey SESSION = new ContextKey();
}
