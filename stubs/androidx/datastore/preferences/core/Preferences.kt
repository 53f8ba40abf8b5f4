package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore
import unnamed.MutablePreferences

/**
 * Stand-in for androidx.datastore's Preferences (not served on Maven Central): a read-only
 * snapshot of string-keyed values, with its Key, stringPreferencesKey and edit.
 */
open class Preferences internal constructor(internal val values: Map<String, String>) {

    class Key<T>(val name: String)

    /**
     * Stores only strings; the library also holds int, boolean and other typed values.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = values[key.name] as T?
}

fun stringPreferencesKey(name: String): Preferences.Key<String> = Preferences.Key(name)

/** Runs transform on a mutable copy of the current preferences and stores the result. */
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current ->
        val copy = MutablePreferences(HashMap(current.values))
        transform(copy)
        Preferences(HashMap(copy.values))
    }
