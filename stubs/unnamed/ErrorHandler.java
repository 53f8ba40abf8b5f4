package unnamed;

/** Stand-in for the input method manager helper a Compose text field's session uses (NoOpErrorHandler or ViewErrorHandler in ComposableLambdas). */
public interface ErrorHandler {
}
