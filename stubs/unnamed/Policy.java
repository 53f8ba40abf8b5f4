// Stand-in for the policy a ControllerState starts with: one shared default.
package unnamed;

public final class Policy {
    public static final Policy DEFAULT = new Policy();
}
