package unnamed;

/** Stand-in for Compose text's TypefaceRequestCache: its lock and the cache of results (selector). */
public class LockedRef {
    public final Object lock = new Object();
    public final Object selector = new Selector();
}
