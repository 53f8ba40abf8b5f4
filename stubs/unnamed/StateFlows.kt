// Stand-in name for kotlinx.coroutines' asStateFlow (o).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    @JvmStatic fun asStateFlow(flow: MutableStateFlow<Any?>): ReadonlyStateFlow = ReadonlyStateFlow(flow)
}
