// Stand-in for Compose's IntOffset.plus on packed offsets (x in the high 32 bits, y in the low).
package unnamed;

public final class OffsetMath {
    public static long plus(long offset, long other) {
        int x = (int) (offset >> 32) + (int) (other >> 32);
        int y = (int) offset + (int) other;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
