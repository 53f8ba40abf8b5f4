package unnamed;

/**
 * Stand-in for Compose UI's stringResource: the string of the composition's context.
 */
public final class Strings {
    private Strings() {
    }

    public static String resource(int resId, Composer composer) {
        return composer.context().getString(resId);
    }
}
