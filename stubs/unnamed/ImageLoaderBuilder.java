package unnamed;

/** Stand-in for Coil's ImageLoader options: its memory and disk cache builders. */
public final class ImageLoaderBuilder {
    public final MemoryCacheFactory memoryCache;
    public final DiskCacheFactory diskCache;

    public ImageLoaderBuilder(MemoryCacheFactory memoryCache, DiskCacheFactory diskCache) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }
}
