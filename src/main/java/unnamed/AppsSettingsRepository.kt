/*
 * Keeps one AppsSettings value as a JSON string under the APPS_SETTINGS preferences key.
 * saveSettings encodes and writes it, loadSettings decodes the first snapshot of the store, and
 * initialize removes the key so later loads return null.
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

class AppsSettingsRepository(
    private val settingsStore: DataStore<Preferences>,
    @JvmField val serializer: JsonConfig
) {
    companion object {
        @JvmField val SETTINGS_KEY = stringPreferencesKey("APPS_SETTINGS")
    }

    suspend fun initialize() {
        settingsStore.edit { it.remove(SETTINGS_KEY) }
    }

    /**
     * Returns null when there is no value, the value is blank, or it is exactly the text "null";
     * any other text is decoded, and malformed JSON makes the decode call throw.
     */
    suspend fun loadSettings(): AppsSettings? {
        return settingsStore.data.map { it[SETTINGS_KEY] }.firstOrNull()
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let {
                val json = serializer.json
                if (AppsSettings::class == JsonElement::class) json.decodeFromString(RawJsonSerializer(), it) as AppsSettings
                else json.decodeFromString(AppsSettings.serializer().nullable, it)
            }
    }

    suspend fun saveSettings(session: AppsSettings) {
        settingsStore.edit { it[SETTINGS_KEY] = serializer.json.encodeToString(AppsSettings.serializer(), session) }
    }
}
