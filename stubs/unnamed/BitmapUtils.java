package unnamed;

/**
 * Stand-in for Compose UI geometry's Float.toStringAsFixed(1), as Rect's toString calls it.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The value rounded to one decimal. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0f);
    }
}
