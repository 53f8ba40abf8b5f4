/*
 * Wraps only the offset lambda, without the animation spec Compose's versions also take.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's slideInHorizontally (enterWith) and slideOutHorizontally (exitWith). */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static ContentComposable enterWith(Function1 initialOffsetX) {
        return ContentComposable.create(initialOffsetX);
    }

    public static ContentComposable exitWith(Function1 targetOffsetX) {
        return ContentComposable.wrap(targetOffsetX);
    }
}
