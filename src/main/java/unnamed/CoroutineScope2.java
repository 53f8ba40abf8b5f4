package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope under the name the screens and callbacks use.
 */
public interface CoroutineScope2 extends CoroutineScope {
}
