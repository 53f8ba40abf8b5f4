// Stand-in for Compose foundation's focusable interaction node: the focus interaction it has
// emitted and not yet ended, the source it emits to, and the scope its emissions run in (the main
// looper).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class InteractionNode(@JvmField var interactionEmitter: InteractionEmitter?) {
    @JvmField var activeInteraction: InteractionEvent? = null
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    fun coroutineScope(): CoroutineScope = scope
}
