package unnamed;

/**
 * Pairs a loader with a buffer that belongs to this holder alone.
 */
public final class LoaderHolder {
    public final Loader loader;
    public final GrowableBuffer buffer;

    public LoaderHolder(Loader loader) {
        this.loader = loader;
        this.buffer = new GrowableBuffer(6);
    }
}
