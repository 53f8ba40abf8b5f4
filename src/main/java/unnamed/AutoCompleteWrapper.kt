package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The store of the user's settings as JSON in the DataStore, under SETTINGS_KEY. */
class AutoCompleteWrapper(private val settingsStore: DataStore<Preferences>, @JvmField val serializer: JsonConfig) {
    /** The stored settings, or null when none are stored. */
    suspend fun fetch(): UserSettingsDto? {
        val stored = settingsStore.data.first()[SETTINGS_KEY]
        return if (stored.isNullOrBlank()) null else serializer.json.decodeFromString(UserSettingsDto.serializer(), stored)
    }

    companion object {
        @JvmField
        val SETTINGS_KEY = stringPreferencesKey("SETTINGS")
    }
}
