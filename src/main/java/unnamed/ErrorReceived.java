/*
 * A change that carries the error as a Destination, set once at construction.
 */
package unnamed;

/** The server's error to show. */
public final class ErrorReceived extends LoginChange {
    public final Destination error;

    public ErrorReceived(Destination error) {
        this.error = error;
    }
}
