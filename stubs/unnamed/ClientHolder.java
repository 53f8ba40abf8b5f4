package unnamed;

/** Stand-in for a Compose text field's input holder: the session (KeyHandler) its effect installs (FlowFunction kind 4). */
public final class ClientHolder {
    public KeyHandler keyHandler;
}
