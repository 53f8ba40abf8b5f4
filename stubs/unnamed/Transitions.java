package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation's fadeIn/fadeOut (spec and alpha left to their defaults by bits
 * of defaults), slideInHorizontally/slideOutHorizontally and slideInVertically/slideOutVertically
 * with an offset function, and the tween and spring specs they take, described by their numbers.
 */
public final class Transitions {
    private Transitions() {
    }

    public static EnterTransitionSpec enter(Object animationSpec, int defaults) {
        return new EnterTransitionSpec(List.of("fadeIn"));
    }

    public static EnterTransitionSpec enterWith(Action offset) {
        return new EnterTransitionSpec(List.of(offset));
    }

    public static ExitTransitionSpec exit(Object animationSpec, int defaults) {
        return new ExitTransitionSpec(List.of("fadeOut"));
    }

    public static ExitTransitionSpec exitWith(Action offset) {
        return new ExitTransitionSpec(List.of(offset));
    }

    public static EnterTransitionSpec slideInVertically(Object animationSpec, Function1 initialOffsetY) {
        return new EnterTransitionSpec(List.of("slideInVertically"));
    }

    public static ExitTransitionSpec slideOutVertically(Object animationSpec, Function1 targetOffsetY) {
        return new ExitTransitionSpec(List.of("slideOutVertically"));
    }

    /** tween(durationMillis); bits 1 and 2 of defaults leave the delay and easing at theirs. */
    public static Object tween(int durationMillis, int defaults, Object easing) {
        return "tween(" + durationMillis + ")";
    }

    /** spring(dampingRatio, stiffness); bit 2 of defaults leaves the visibility threshold at its default. */
    public static Object spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return "spring(" + dampingRatio + ", " + stiffness + ")";
    }
}
