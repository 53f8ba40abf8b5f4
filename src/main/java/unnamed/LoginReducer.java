/*
 * Returns what LoginState.copy builds from the state, the null and false arguments and mask 223.
 * The ClearOutcome argument only selects this overload and is never read.
 */
package unnamed;

/** Applies the outcome effect's change to the login state. */
public final class LoginReducer {
    /**
     * Static-only; the private constructor allows no instances.
     */
    private LoginReducer() {
    }

    /**
     * ClearOutcome drops the outcome (updateSettings) and the error (destination), as ErrorCleared
     * does in CodecProfileCallback.applyOverride, so the effect does not handle the same outcome
     * again.
     */
    public static LoginState reduce(LoginState state, ClearOutcome change) {
        return LoginState.copy(state, null, null, null, false, false, null, null, null, 223);
    }
}
