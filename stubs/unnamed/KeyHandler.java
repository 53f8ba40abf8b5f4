package unnamed;

/** Stand-in for a Compose text field's input session, what FlowFunction kind 4 installs on a ClientHolder: its request source, response sink and error handler. */
public final class KeyHandler {
    public final RequestSource requests;
    public final ResponseSink responses;
    public final ErrorHandler errors;

    public KeyHandler(RequestSource requests, ResponseSink responses, ErrorHandler errors) {
        this.requests = requests;
        this.responses = responses;
        this.errors = errors;
    }
}
