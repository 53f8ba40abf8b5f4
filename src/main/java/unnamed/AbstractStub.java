package unnamed;

public abstract class AbstractStub extends BinderStub implements RemoteInterface {
    public static final int DEFAULT_FLAGS;

    /**
     * Construction always passes null to the BinderStub constructor.
     */
    protected AbstractStub() {
        super(null);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
