package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's ProvidableCompositionLocal and compositionLocalOf /
 * staticCompositionLocalOf (kind 0 and 1). A composable reads it with Composer.consume; the
 * provided value comes from the nearest enclosing provide, else the default factory.
 */
public final class CompositionLocal {
    public final int kind;
    private final Function0 defaultFactory;

    public CompositionLocal(int kind, Function0 defaultFactory) {
        this.kind = kind;
        this.defaultFactory = defaultFactory;
    }

    public static CompositionLocal compositionLocalOf(Function0 defaultFactory) {
        return new CompositionLocal(0, defaultFactory);
    }

    public static CompositionLocal staticCompositionLocalOf(Function0 defaultFactory) {
        return new CompositionLocal(1, defaultFactory);
    }

    Object defaultValue() {
        // The factory runs on every call here, while Compose keeps the default in a lazy holder
        // and runs it only once.
        return defaultFactory.invoke();
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** CompositionLocalProvider: composes content with values provided; a change recomposes all inside. */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
