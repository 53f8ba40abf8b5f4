package unnamed;

/** Applies the outcome effect's change to the login state. */
public final class LoginReducer {
    private LoginReducer() {
    }

    /**
     * ClearOutcome puts the outcome (authStep) back to its initial value and drops the error
     * (destination), so the effect does not handle the same outcome again.
     */
    public static LoginState reduce(LoginState state, ClearOutcome change) {
        return LoginState.copy(state, null, null, Defaults.initialAuthStep, false, false, null, null, null, 475);
    }
}
