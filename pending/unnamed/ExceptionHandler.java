package unnamed;

/**
 * An element on the coroutine context that handles uncaught exceptions.
 */
public interface ExceptionHandler extends CoroutineContextElement {
    /**
     * Handles uncaught [exception] in the given [context].
     */
    void handleException(Transform context, Throwable exception) throws Throwable;
}
