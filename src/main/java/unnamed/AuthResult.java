package unnamed;

/**
 * A login step's result; ProtectCodeVerified is one.
 */
public abstract class AuthResult {
}
