/*
 * Passes LayoutNode.layout a lambda that calls LayoutNode.emit once per page with an empty
 * modifier, count times; a count of zero or below makes no call.
 */
package unnamed;

import kotlin.Unit;

/** The paged grid's page indicator: a dot per page, the current one marked by its colour (nothing is drawn). */
public final class PageIndicator {
    private PageIndicator() {
    }

    public static void indicator(Modifier modifier, int current, int count, float dotSize, long color, long currentColor, float spacing,
                                 Composer composer, int changed) {
        LayoutNode.layout(modifier, (c, ignored) -> {
            for (int i = 0; i < count; i++) {
                LayoutNode.emit(null, Modifier.Companion.INSTANCE, (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
