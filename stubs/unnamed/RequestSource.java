package unnamed;

/** Stand-in for a Compose text field's input request source, held by a KeyHandler (built in ComposableLambdas). */
public final class RequestSource {
}
