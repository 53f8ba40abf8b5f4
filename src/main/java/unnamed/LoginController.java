/*
 * Owns one StateFlowImpl seeded with the initial login state. Every reader and writer shares that
 * single flow.
 */
package unnamed;

/** The login screen's state holder as its outcome effect reads and clears it. */
public final class LoginController {
    public final StateFlowImpl uiState;

    public LoginController(LoginState initial) {
        this.uiState = new StateFlowImpl(initial);
    }
}
