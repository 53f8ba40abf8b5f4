package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier: the modifier a layout node gets, composed
 * modifiers resolved. The stand-in's modifiers need no resolving, so it is the one given. Also
 * Compose foundation's isNearZero. Under the same name, Coil's Dimension, which CountedItem extends.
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
}
