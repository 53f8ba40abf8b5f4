package unnamed;

import kotlin.math.MathKt;

/**
 * Stand-in name for kotlin.math's roundToLong, and for the check that a URL is fetched over HTTP.
 * Also Compose foundation's LazyVerticalGrid, whose items compose in order as a lazy list's do, and
 * a modifier shown only while a condition holds (alpha 1 or 0: nothing is drawn, so it is kept),
 * and focusRestorer (restoreFocus): the stand-in's focus search keeps no last-focused child, so it
 * is a focus group.
 */
public final class LayoutUtils {
    /** A view model's lazy map key marker, as MetadataRegistry reads it. */
    public static int marker;

    private LayoutUtils() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static boolean isMatch(ParsedUrl url) {
        String scheme = url.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, Object state, Object contentPadding,
                                        SpacedArrangement verticalArrangement, SpacedArrangement horizontalArrangement,
                                        Object flingBehavior, boolean reverseLayout, Object overscroll, Action content,
                                        Composer composer, int changed, int defaults) {
        // Unlike LazyVerticalGrid, items are not split into columns; columns, state, padding,
        // arrangements and reverseLayout are ignored.
        LazyLists.list(modifier, content, composer);
    }

    public static Modifier showIf(Modifier modifier, boolean shown) {
        return modifier;
    }

    public static Modifier restoreFocus(Modifier modifier, FocusRequester fallback) {
        return FocusModifiers.focusGroup(modifier);
    }
}
