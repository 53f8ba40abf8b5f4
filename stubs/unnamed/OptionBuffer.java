package unnamed;

import okio.Buffer;

/**
 * Stand-in for okio's Buffer as the compiled Options.of writes its trie: big-endian ints, size in
 * bytes as a field.
 */
public final class OptionBuffer {
    private final Buffer buffer = new Buffer();
    public long size;

    public void writeInt(int value) {
        buffer.writeInt(value);
        size = buffer.size();
    }

    /** Reads the next int; okio's EOFException (reading past what was written) is not checked here. */
    public int readInt() {
        int value;
        try {
            value = buffer.readInt();
        } catch (java.io.EOFException e) {
            // Callers get IllegalStateException here, where okio's Buffer throws EOFException.
            throw new IllegalStateException(e);
        }
        size = buffer.size();
        return value;
    }

    public void writeBuffer(OptionBuffer source) {
        buffer.write(source.buffer, source.buffer.size());
        size = buffer.size();
        source.size = 0L;
    }
}
