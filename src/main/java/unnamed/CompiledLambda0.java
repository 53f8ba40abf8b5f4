/*
 * Lets an implementation of b be called as a Function0, because invoke just forwards to b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function as the app's lambdas implement it, b being invoke.
 */
public interface CompiledLambda0 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
