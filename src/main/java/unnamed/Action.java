/*
 * Lets a lambda written against invoke be used wherever a CompiledLambda1 is taken, since a just
 * forwards to invoke.
 */
package unnamed;

/**
 * A one-argument function, as the app's lambdas implement it; the same function as CompiledLambda1, written
 * with invoke.
 */
public interface Action extends CompiledLambda1 {
    @Override
    Object invoke(Object value);

    @Override
    default Object a(Object value) {
        return invoke(value);
    }
}
