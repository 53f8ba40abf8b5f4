// Stand-in name for kotlinx.coroutines' asStateFlow (o).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object nk {
    @JvmStatic fun o(flow: MutableStateFlow<Any?>): ReadonlyStateFlow = ReadonlyStateFlow(flow)
}
