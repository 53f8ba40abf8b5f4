/*
 * Pairs an exception with an integer error code and passes both to ExceptionBase.
 */
package unnamed;

public final class ExceptionWrapper extends ExceptionBase {

    public ExceptionWrapper(Exception exception, int errorCode) {
        super(exception, errorCode);
    }
}
