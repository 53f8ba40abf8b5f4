/*
 * Exposes the isActive extension as a static method that Java code can call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** kotlinx.coroutines' CoroutineScope.isActive. */
object ScopeState {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
