/*
 * Persists a Bookmark as JSON under the SESSION preferences key in a DataStore, and also reads the
 * LOGIN and PASSWORD string keys directly through load.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement

/** The stored login and password, which the login screen is filled in from. */
@JvmField val LOGIN_KEY = stringPreferencesKey("LOGIN")
/**
 * load(PASSWORD_KEY) returns this key's raw string, or null.
 */
@JvmField val PASSWORD_KEY = stringPreferencesKey("PASSWORD")

class SessionRepository(
    private val settingsStore: DataStore<Preferences>,
    @JvmField val serializer: JsonConfig
) {
    companion object {
        @JvmField val SESSION_KEY = stringPreferencesKey("SESSION")
    }

    // Removes the stored session, so loadSession returns null until saveSession writes a new one.
    suspend fun startSession() {
        settingsStore.edit { it.remove(SESSION_KEY) }
    }

    // Yields null for an absent, blank or literal "null" value; other text is decoded, and the
    // call throws if the text is not valid Bookmark JSON.
    suspend fun loadSession(): Bookmark? {
        return settingsStore.data.map { it[SESSION_KEY] }.firstOrNull()
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let {
                val json = serializer.json
                // The raw JSON serializer is used only when Bookmark is RawJson itself.
                if (Bookmark::class == JsonElement::class) json.decodeFromString(RawJsonSerializer(), it) as Bookmark
                else json.decodeFromString(Bookmark.serializer().nullable, it)
            }
    }

    suspend fun saveSession(sessionSendKey: Bookmark) {
        settingsStore.edit { it[SESSION_KEY] = serializer.json.encodeToString(Bookmark.serializer(), sessionSendKey) }
    }

    /** Whether a login is stored. */
    suspend fun check(): Boolean = load(LOGIN_KEY) != null

    // Reads only the first snapshot of the store and returns null when the key has never been
    // written.
    suspend fun load(key: Preferences.Key<String>): String? = settingsStore.data.map { it[key] }.firstOrNull()
}
