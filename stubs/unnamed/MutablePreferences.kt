package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * Stand-in for androidx.datastore's MutablePreferences (not served on Maven Central): the copy an
 * edit changes.
 */
class MutablePreferences internal constructor(private val map: MutableMap<String, String>) : Preferences(map) {

    operator fun <T> set(key: Key<T>, value: T) {
        // Stores the value's text, unlike DataStore's typed value.
        map[key.name] = value.toString()
    }

    fun remove(key: Key<*>) {
        map.remove(key.name)
    }
}
