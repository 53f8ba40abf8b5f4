package unnamed;

import java.util.List;

/**
 * Stand-in for Compose animation's fadeIn/fadeOut (spec and alpha left to their defaults by bits
 * of defaults) and slideInHorizontally/slideOutHorizontally with an offset function.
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
}
