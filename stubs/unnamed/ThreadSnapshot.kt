// Stand-in for the Compose runtime's Snapshot read observation: in the stand-in runtime a state read
// is observed by the composer's current restart scope, so a non-observable read clears that scope and
// restores it afterwards.
package unnamed

class ThreadSnapshot(@JvmField val composer: Composer) {
    val readObserver: RecomposeScope? get() = composer.currentScope
}

fun currentThreadSnapshot(): ThreadSnapshot? = Composer.current?.let { ThreadSnapshot(it) }

fun makeCurrentNonObservable(snapshot: ThreadSnapshot?): ThreadSnapshot? {
    snapshot?.composer?.currentScope = null
    return snapshot
}

fun restoreNonObservable(snapshot: ThreadSnapshot?, previous: ThreadSnapshot?, observer: RecomposeScope?) {
    snapshot?.composer?.currentScope = observer
}
