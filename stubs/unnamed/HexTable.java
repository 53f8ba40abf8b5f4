package unnamed;

/**
 * Stand-in for kotlin.text's private byte-to-hex table: each byte's two lower-case hex digits, the
 * high one in bits 8-15 and the low one in bits 0-7.
 */
public final class HexTable {
    public static final int[] table = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            table[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 0xf);
        }
    }

    private HexTable() {
    }
}
