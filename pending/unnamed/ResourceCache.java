package unnamed;

public final class ResourceCache {
    public final ResourceSource source;
    public final BoundedCache cache;

    public ResourceCache(ResourceSource source) {
        this.source = source;
        // Each instance gets its own BoundedCache created with a bound of 4.
        this.cache = new BoundedCache(4);
    }
}
