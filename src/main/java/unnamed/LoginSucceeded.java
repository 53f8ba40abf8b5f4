/*
 * A stateless singleton; INSTANCE is the only value the private constructor allows.
 */
package unnamed;

/** The outcome of a login the server accepted. */
public final class LoginSucceeded {
    public static final LoginSucceeded INSTANCE = new LoginSucceeded();

    private LoginSucceeded() {
    }
}
