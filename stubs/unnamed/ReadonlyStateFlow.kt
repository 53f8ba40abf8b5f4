// Stand-in name for kotlinx.coroutines' read-only StateFlow view (asStateFlow's result).
package unnamed

import kotlinx.coroutines.flow.StateFlow

class ReadonlyStateFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
