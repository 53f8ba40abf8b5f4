/*
 * Singleton callable reference whose invoke builds a new NewInstanceTarget on every call, passing
 * fixed reference metadata to its base class.
 */
package unnamed;

public final class NewInstanceFunction extends FunctionReferenceBase implements ValueProvider2 {

    public static final NewInstanceFunction NEW_INSTANCE = new NewInstanceFunction(0, NewInstanceTarget.class, "<init>", "<init>()V", 0);

    public NewInstanceFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new NewInstanceTarget();
    }
}
