// Stand-in for a Firebase component's set of registered listeners over a concurrent map.
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ConcurrentMapHolder {
    private val listeners = ConcurrentHashMap.newKeySet<Any>()

    /** Adds [listener]; false when it was already registered. */
    fun register(listener: Any): Boolean = listeners.add(listener)
}
