package unnamed;

import java.util.Arrays;

/**
 * Growable char buffer whose first {@code length} characters are in use.
 */
public final class CharArrayBuilder extends ArrayBuilderBase {

    public char[] buffer;
    public int length;

    @Override
    public final Object toArray() {
        // Returns a copy trimmed to length, so later writes to buffer do not affect it.
        return Arrays.copyOf(this.buffer, this.length);
    }

    /** Grows the buffer to at least twice its size when it is too small. */
    @Override
    public final void ensureCapacity(int minCapacity) {
        char[] buffer = this.buffer;
        if(buffer.length < minCapacity) {
            // Grows to the larger of double and the request: length 8 with minCapacity 10 gives
            // 16; minCapacity 40 gives 40.
            int newCapacity = buffer.length * 2;
            if(minCapacity < newCapacity) {
                minCapacity = newCapacity;
            }

            this.buffer = Arrays.copyOf(buffer, minCapacity);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
