package unnamed;

import kotlin.math.MathKt;

/** Stand-in name for kotlin.math's roundToLong. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
