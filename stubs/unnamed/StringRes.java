package unnamed;

/**
 * Stand-in for Compose UI's stringResource (plain and with format arguments) and an Image of
 * painterResource, read from the resources of the composition's context.
 */
public final class StringRes {
    private StringRes() {
    }

    public static String stringRes(int id, Composer composer) {
        return composer.context().getResources().getString(id);
    }

    public static String stringResFormat(int id, Object[] args, Composer composer) {
        return composer.context().getResources().getString(id, args);
    }

    public static void drawableImage(Modifier modifier, int id, boolean flag, Object tint, Composer composer, int changed, int defaults) {
        IconLabel.render(RecomposeUtils.painter(id, composer), null, modifier, 0L, composer, 0);
    }
}
