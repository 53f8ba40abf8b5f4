/*
 * A value holding the login screen's error text; equality and hashing depend only on the message.
 */
package unnamed;

/** The error the login screen shows: the server's message. */
public final class Destination {
    public final String message;

    public Destination(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Two null messages compare equal, which agrees with hashCode giving 0 for null.
        return other instanceof Destination && java.util.Objects.equals(message, ((Destination) other).message);
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "Destination(message=" + message + ")";
    }
}
