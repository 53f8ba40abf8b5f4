package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function of the compiled screens: a composable body (composer, changed flags) or
 * a suspend block (scope, continuation).
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
