// Stands in for Okio's Buffer as CodecProfileCallback writes and reads it, size as a field.
package unnamed;

import java.io.EOFException;
import okio.Buffer;

public final class WriteBuffer {
    private final Buffer buffer = new Buffer();
    public long size;

    public void writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
    }

    public void writeUtf8(String text) {
        buffer.writeUtf8(text);
        size = buffer.size();
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        byte[] bytes = buffer.readByteArray(byteCount);
        size = buffer.size();
        return bytes;
    }
}
