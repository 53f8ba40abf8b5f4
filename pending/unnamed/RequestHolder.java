package unnamed;

/**
 * Each holder creates its own RequestCache, so caches are never shared between holders.
 */
public final class RequestHolder {
    public final RequestSource source;
    public final RequestCache cache;

    public RequestHolder(RequestSource source) {
        this.source = source;
        this.cache = new RequestCache(9);
    }
}
