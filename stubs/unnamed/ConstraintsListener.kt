// Stand-in for WorkManager's OnConstraintsStateChangedListener.
package unnamed

fun interface ConstraintsListener {
    fun onConstraintsStateChanged(spec: WorkDefinition, state: Any?)
}
