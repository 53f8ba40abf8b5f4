/*
 * Yields its string by calling the stored callable on each evaluate and wraps any exception from
 * that call in a RuntimeException.
 */
package unnamed;

public final class CallableStringValue extends ValueBase {
    public final ValueCallable callable;

    public CallableStringValue(ValueCallable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String evaluate() {
        try {
            return (String)callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
