package unnamed;

public abstract class AbstractStub extends vu5 implements av5 {
    public static final int DEFAULT_FLAGS;

    /**
     * Construction always passes null to the vu5 constructor.
     */
    protected AbstractStub() {
        super(null);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
