package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier: the modifier a layout node gets, composed
 * modifiers resolved. The stand-in's modifiers need no resolving, so it is the one given.
 */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
