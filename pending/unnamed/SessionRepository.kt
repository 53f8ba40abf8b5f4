package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.nullable

class SessionRepository(
    private val settingsStore: DataStore<Preferences>,
    private val jsonProvider: JsonProvider
) {
    companion object {
        private val SESSION_KEY = stringPreferencesKey("SESSION")
    }

    suspend fun startSession() {
        settingsStore.edit { it.remove(SESSION_KEY) }
    }

    /**
     * Returns null when nothing is stored or the value is blank or the text "null"; malformed JSON
     * throws from the decoder.
     */
    suspend fun loadSession(): Session? {
        return settingsStore.data.map { it[SESSION_KEY] }.firstOrNull()
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let {
                val json = jsonProvider.json
                // The raw JSON serializer is used only when Session is RawJson itself.
                if (Session::class == RawJson::class) json.decodeFromString(RawJsonSerializer(), it) as Session
                else json.decodeFromString(Session.serializer().nullable, it)
            }
    }

    suspend fun saveSession(sessionSendKey: Session) {
        settingsStore.edit { it[SESSION_KEY] = jsonProvider.json.encodeToString(Session.serializer(), sessionSendKey) }
    }
}
