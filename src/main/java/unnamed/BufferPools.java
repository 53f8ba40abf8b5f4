/*
 * Holds a single static ByteArrayPool constructed with the argument 128.
 */
package unnamed;

public abstract class BufferPools {
    public static final ByteArrayPool POOL = new ByteArrayPool(128);
}
