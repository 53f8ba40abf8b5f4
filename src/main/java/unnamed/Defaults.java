/*
 * Holds the login flow's starting step as a shared constant.
 */
package unnamed;

/** The login screen state's defaults. */
public final class Defaults {
    public static final AuthStep initialAuthStep = AuthStep.LOGIN;

    private Defaults() {
    }
}
