package unnamed;

public abstract class DefaultOptions {

    public static final ProvidableValue DEFAULT_OPTIONS;

    static {
        DefaultValueLambda factory = new DefaultValueLambda(21);
        // Created once when the class loads and shared by every reader.
        DEFAULT_OPTIONS = new ProvidableValue(0, factory);
    }
}
