package unnamed;

/** The login info FlowFactory.create takes; no recovered file reads a member of it. */
public final class LoginInfo {
}
