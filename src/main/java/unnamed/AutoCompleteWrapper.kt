/*
 * Persists the user settings as one JSON string in a preferences DataStore. fetch decodes the
 * current snapshot, and save rewrites the value in one edit.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The store of the user's settings as JSON in the DataStore, under SETTINGS_KEY. */
class AutoCompleteWrapper(val settingsStore: DataStore<Preferences>, @JvmField val serializer: JsonConfig) {
    /** The stored settings, or null when none are stored. */
    suspend fun fetch(): UserSettingsDto? {
        // first() takes a single snapshot of the preferences instead of following later changes.
        val stored = settingsStore.data.first()[SETTINGS_KEY]
        // A null or blank value counts as nothing stored. JSON that does not decode makes
        // decodeFromString throw.
        return if (stored.isNullOrBlank()) null else serializer.json.decodeFromString(UserSettingsDto.serializer(), stored)
    }

    /** Stores [settings] (DownloadTask kind 20); null is stored as an empty string. */
    @Suppress("UNCHECKED_CAST")
    suspend fun save(settings: UserSettingsDto?) {
        // DataStore runs the edit body as one atomic read, modify and write.
        settingsStore.edit(DownloadTask(this, settings, null, 20) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        /**
         * The single key that both fetch and save use.
         */
        @JvmField
        val SETTINGS_KEY = stringPreferencesKey("SETTINGS")
    }
}
