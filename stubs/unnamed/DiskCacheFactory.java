package unnamed;

/** Stand-in for Coil's disk cache builder with its size hint. */
public final class DiskCacheFactory {
    public final int hint;

    public DiskCacheFactory(int hint) {
        this.hint = hint;
    }
}
