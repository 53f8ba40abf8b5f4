// Stand-in for the collector that hands each event of a flow to a SelectionController.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(kind: Int, private val scope: ControllerScope, private val controller: SelectionController) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        controller.currentEvent = value as ControllerEvent
    }
}
