package unnamed;

/**
 * The theme's scaled sizes under the names the compiled screens call: dimen is a dp size and
 * colorOf a text size, both as Dimens gives them.
 */
public final class ThemeValues {
    private ThemeValues() {
    }

    public static float dimen(int value, Composer composer) {
        return Dimens.dp(value, composer);
    }

    public static long colorOf(int value, Composer composer) {
        return Dimens.sp(value, composer);
    }
}
