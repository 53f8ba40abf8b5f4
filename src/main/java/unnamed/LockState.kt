package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' FlowCollector under the name the collectors use. */
typealias LockState<T> = FlowCollector<T>
