package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key Transform (a coroutine context) looks its elements up by: kotlin's CoroutineContext.Key.
 */
public interface TransformKey extends CoroutineContext.Key {
}
