package unnamed;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import java.util.List;

/**
 * Stand-in for Compose UI geometry's Float.toStringAsFixed(1), as Rect's toString calls it; Compose
 * UI's KeyEvent.type (actionOf), kotlin's listOf(vararg) and Coil's allocationByteCountCompat (byteCount),
 * under the name the recovered lambdas call.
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

    /** Compose UI's KeyEventType as an int: 2 for a key down, 1 for a key up, 0 otherwise. */
    public static int actionOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static <T> List<T> listOf(T[] items) {
        return KeyEventUtils.listOf(items);
    }

    /** The bytes the bitmap's pixels take. */
    public static int byteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
