// Stand-in name for kotlinx.coroutines' MutableStateFlow as the compiled callers hold it: h is
// compareAndSet.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class lo4(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun h(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}
