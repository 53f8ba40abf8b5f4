// Stand-in for the controller a stream of ControllerEvents drives: the event being handled and
// the scope its handlers run in.
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias ControllerScope = CoroutineScope

class SelectionController(@JvmField val controllerScope: ControllerScope) {
    @JvmField
    var currentEvent: ControllerEvent? = null
}
