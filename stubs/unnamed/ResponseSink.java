package unnamed;

/** Stand-in for a Compose text field's input response sink, held by a KeyHandler (built in ComposableLambdas). */
public final class ResponseSink {
}
