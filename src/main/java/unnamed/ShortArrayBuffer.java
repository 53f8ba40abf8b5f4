/*
 * Growable short buffer in which size counts the used entries; toArray returns a copy cut to size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends BufferBase {
    public short[] samples;
    public int size;
    @Override
    public final Object toArray() {
        short[] copy = Arrays.copyOf(samples, this.size);
        return copy;
    }
    @Override
    public final void ensureCapacity(int required) {
        short[] arr = this.samples;
        if (arr.length < required) {
            // Growth at least doubles: with length 8, needing 9 grows to 16, while needing 20
            // grows straight to 20.
            int grown = Math.max(arr.length * 2, required);
            short[] copy = Arrays.copyOf(arr, grown);
            this.samples = copy;
        }
    }
    @Override
    public final int getSize() {
        return this.size;
    }
}
