/*
 * Exposes one shared CoroutineName as a static field for Java callers.
 */
package unnamed

import kotlinx.coroutines.CoroutineName

/** The name an engine call's coroutine context carries. */
object CallContextDefaults {
    @JvmField
    val NAME = CoroutineName("call-context")
}
