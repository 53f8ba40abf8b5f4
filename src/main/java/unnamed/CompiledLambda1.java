/*
 * Lets an implementation of a be called as a Function1, because invoke forwards its single
 * argument to a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function as the app's lambdas implement it, a being invoke.
 */
public interface CompiledLambda1 extends Function1 {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
