package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one value through invoke, typed as Object, so callers cast it themselves. Raw, as
 * Kotlin's function references (FunctionReferenceImpl) implement Function.
 */
public interface ValueProvider2 extends Function0 {
}
