package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element on the coroutine context that handles uncaught exceptions.
 */
public interface ExceptionHandler extends CoroutineContext.Element {
    /**
     * Handles uncaught [exception] in the given [context].
     */
    void handleException(CoroutineContext context, Throwable exception) throws Throwable;
}
