/*
 * Holds a composition local whose default value comes from a fixed factory lambda.
 */
package unnamed;

public abstract class DefaultOptions {

    public static final CompositionLocal DEFAULT_OPTIONS;

    static {
        DefaultValueLambda factory = new DefaultValueLambda(21);
        DEFAULT_OPTIONS = new CompositionLocal(0, factory);
    }
}
