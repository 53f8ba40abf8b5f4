/*
 * Lets an implementation of j be called through BiAction's invoke, which forwards both arguments
 * to j in order.
 */
package unnamed;

/**
 * A two-argument function as the app's lambdas implement it, j being invoke.
 */
public interface CompiledLambda2 extends BiAction {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
