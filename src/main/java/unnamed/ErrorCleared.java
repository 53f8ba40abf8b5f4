/*
 * A stateless singleton change with no data, so callers use INSTANCE.
 */
package unnamed;

/** The shown error is dropped. */
public final class ErrorCleared extends LoginChange {
    public static final ErrorCleared INSTANCE = new ErrorCleared();

    private ErrorCleared() {
    }
}
