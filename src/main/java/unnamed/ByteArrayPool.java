/*
 * A pool of byte arrays for reuse, with new arrays made only when the pool is empty.
 */
package unnamed;

import io.ktor.utils.io.pool.DefaultPool;

/** Ktor's byte-array pool: a DefaultPool of the given capacity handing out 4096-byte arrays. */
public class ByteArrayPool extends DefaultPool<byte[]> {
    public ByteArrayPool(int capacity) {
        // capacity bounds how many returned arrays DefaultPool keeps for reuse.
        super(capacity);
    }

    @Override
    protected byte[] produceInstance() {
        // Every new array is 4096 bytes.
        return new byte[4096];
    }
}
