package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback of the compiled screens (onBack, onExit, onClick), a Kotlin () -> Unit.
 */
public interface Callback0 extends Function0<Object> {
}
