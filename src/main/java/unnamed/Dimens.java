package unnamed;

/** The app theme's sizes: dp values as Dp floats, sp values as text sizes. */
public final class Dimens {
    private Dimens() {
    }

    public static float dp(int value, Composer composer) {
        return value;
    }

    public static long sp(int value, Composer composer) {
        return value;
    }
}
