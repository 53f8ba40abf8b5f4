/*
 * Turns the theme's integer sizes into Compose's size values.
 */
package unnamed;

/** The app theme's sizes: dp values as Dp floats, sp values as text sizes. */
public final class Dimens {
    private Dimens() {
    }

    public static float dp(int value, Composer composer) {
        // The int becomes the Dp float unchanged, so 12 gives 12f.
        return value;
    }

    public static long sp(int value, Composer composer) {
        // Hands the unit constant and the value to packTextSize, which returns the long text-size
        // form.
        return TextSizeKt.packTextSize(4294967296L, value);
    }

    /** dp under the name the Kotlin settings rows call. */
    public static float scaledDp(int value, Composer composer) {
        return dp(value, composer);
    }

    /** sp under the name the Kotlin settings rows call. */
    public static long scaledSp(int value, Composer composer) {
        return sp(value, composer);
    }
}
