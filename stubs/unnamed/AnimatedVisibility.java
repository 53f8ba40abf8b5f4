package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose animation's AnimatedVisibility: while visible, a node holding what content
 * composes (given the visibility scope); when not, nothing. Transitions are not animated.
 */
public final class AnimatedVisibility {
    /** The AnimatedVisibilityScope the content receives. */
    public static final Object SCOPE = new Object();

    private AnimatedVisibility() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransitionSpec enter, ExitTransitionSpec exit,
                                          String label, Function3 content, Composer composer, int changed, int defaults) {
        // When visible turns false the content goes at once, where AnimatedVisibility keeps it
        // composed through the exit transition.
        if (visible) {
            composer.startReplaceGroup(-1);
            LayoutNode.layout(modifier == null ? Modifier.Companion.INSTANCE : modifier, (c, ignored) -> {
                content.invoke(SCOPE, c, 0);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.startReplaceGroup(-2);
        }
        composer.end(false);
    }
}
