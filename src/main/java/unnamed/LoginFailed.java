package unnamed;

/** The outcome of a login the server refused; the state's error holds the server's message. */
public final class LoginFailed {
}
