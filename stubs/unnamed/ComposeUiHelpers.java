package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier: the modifier a layout node gets, composed
 * modifiers resolved. The stand-in's modifiers need no resolving, so it is the one given. Also
 * Compose foundation's isNearZero. Under the same name, Coil's Dimension, which CountedItem extends.
 * Also Compose animation's AnimatedContent: the content for the target state, composed at once
 * (nothing animates, so the transition spec is not asked).
 */
public class ComposeUiHelpers {
    protected ComposeUiHelpers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Compose foundation's isNearZero for scroll deltas: under half a pixel, or NaN. */
    public static boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }

    /** The AnimatedContentScope the content receives. */
    private static final Object CONTENT_SCOPE = new Object();

    /**
     * contentKey is ignored here; Compose keys each state's content by contentKey of that state.
     */
    public static void animatedContent(Object targetState, Modifier modifier, Action transitionSpec, Object contentAlignment,
                                       String label, Action contentKey, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(java.util.Objects.hashCode(targetState));
        content.invoke(CONTENT_SCOPE, targetState, composer, 0);
        composer.end(false);
    }
}
