/*
 * Adds a conditional setter to a delegated MutableStateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow under the name the compiled callers use, with the
 * updateState they call: a null expected value sets the new one unconditionally.
 */
class StateFlowImpl<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, newValue: T): Boolean {
        if (expected == null) {
            // Nothing is compared here, so a value another caller wrote in the meantime is
            // replaced.
            value = newValue
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expected as T, newValue)
    }
}
