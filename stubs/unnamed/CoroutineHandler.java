package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a kotlinx CoroutineExceptionHandler as the global handler list holds it. */
public interface CoroutineHandler {
    void handle(CoroutineContext context, Throwable exception);
}
