// Stand-in for the state holder ValueSource reads and SuspendValueState resumes (not in the first
// commit): its computed value, its state (whose value is an OwnerState) and its suspending run.
package unnamed

import kotlin.coroutines.Continuation

abstract class ValueOwner(@JvmField val state: State<Any?>) {
    abstract fun compute(): Any?

    abstract fun run(input: Any?, continuation: Continuation<Any?>): Any?
}

/** The owner's state value: the parameters ValueSource kind 1 hands out. */
class OwnerState(@JvmField val params: Any?)
