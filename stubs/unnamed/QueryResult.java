package unnamed;

/** Stand-in for Compose text's TypefaceResult: matches() is whether it may be cached. */
public interface QueryResult {
    boolean matches();
}
