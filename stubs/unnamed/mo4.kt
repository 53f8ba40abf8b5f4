// Stand-in name for kotlinx.coroutines' MutableStateFlow(value) factory (a).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object mo4 {
    @JvmStatic fun a(value: Any?): lo4 = lo4(MutableStateFlow(value))
}
