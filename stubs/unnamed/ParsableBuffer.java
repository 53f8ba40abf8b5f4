// Stand-in for Media3's androidx.media3.common.util.ParsableByteArray: bytes up to a limit with a read position.
package unnamed;

public final class ParsableBuffer {
    public final byte[] data;
    public final int limit;
    public int position;

    public ParsableBuffer(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }
}
