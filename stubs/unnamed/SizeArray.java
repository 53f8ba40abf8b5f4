package unnamed;

/** Stand-in for a packed size list (Compose collection's LongList): width in the high 32 bits, height in the low. */
public final class SizeArray {
    private final long[] values;

    public SizeArray(long[] values) {
        this.values = values;
    }

    public int count() {
        return values.length;
    }

    public long packedAt(int index) {
        return values[index];
    }
}
