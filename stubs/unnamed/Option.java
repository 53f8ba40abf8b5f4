package unnamed;

import okio.ByteString;

/**
 * Stand-in for one of okio's Options entries, a ByteString, under the member names the compiled
 * Options.of calls: ordered as ByteString orders, by unsigned bytes.
 */
public final class Option implements Comparable<Option> {
    public final ByteString bytes;

    public Option(ByteString bytes) {
        this.bytes = bytes;
    }

    public int length() {
        return bytes.size();
    }

    public byte byteAt(int index) {
        return bytes.getByte(index);
    }

    /** Whether byteCount bytes from offset equal other's first byteCount bytes. */
    public boolean matchesRange(int offset, Option other, int byteCount) {
        return bytes.rangeEquals(offset, other.bytes, 0, byteCount);
    }

    @Override
    public int compareTo(Option other) {
        return bytes.compareTo(other.bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && ((Option) o).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
