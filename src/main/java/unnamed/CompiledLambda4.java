/*
 * Lets an implementation of o be called as a Function4. invoke forwards all four arguments in the
 * same order, so o reads them as scope, index, composer and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A four-argument function as the app's lambdas implement it, o being invoke (a lazy list's
 * itemsIndexed content: the item scope, the index, the composer and its flags).
 */
public interface CompiledLambda4 extends Function4<Object, Object, Object, Object, Object> {
    Object o(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return o(p1, p2, p3, p4);
    }
}
