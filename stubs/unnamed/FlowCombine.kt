// Stand-in names for kotlinx.coroutines' combine internals as the compiled callers call them:
// combineAll is combineInternal (each time any flow emits, once all have, transform gets the latest
// values and the collector), SharedSuppliers.nullArray its null array factory.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

suspend fun combineAll(collector: FlowCollector<Any?>, arrayFactory: () -> Array<Any?>?,
                       transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit, flows: Array<out Flow<Any?>>) {
    // arrayFactory is ignored; transform gets the array combine builds.
    combine(flows.asList()) { values -> values }.collect { values -> transform(collector, values) }
}

object SharedSuppliers {
    @JvmField val nullArray: () -> Array<Any?>? = { null }
}
