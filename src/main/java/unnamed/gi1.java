package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function as the app's lambdas implement it, j being invoke.
 */
public interface gi1 extends Function2<Object, Object, Object> {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
