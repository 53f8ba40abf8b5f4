// Stand-in for the collector that passes each constraints state of a work to its listener.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConstraintsCollector(kind: Int, private val listener: ConstraintsListener, private val spec: WorkDefinition) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = listener.onConstraintsStateChanged(spec, value)
}
