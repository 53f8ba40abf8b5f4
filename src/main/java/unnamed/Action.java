package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, as the app's lambdas implement it.
 */
public interface Action extends Function1<Object, Object> {
}
