// Stand-in name for kotlin.text's checkRadix.
package unnamed;

import kotlin.text.CharsKt;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
