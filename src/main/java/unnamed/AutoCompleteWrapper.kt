package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The store of the user's settings as JSON in the DataStore, under SETTINGS_KEY. */
class AutoCompleteWrapper(private val settingsStore: DataStore<Preferences>, @JvmField val serializer: JsonConfig) {
    companion object {
        @JvmField
        val SETTINGS_KEY = stringPreferencesKey("SETTINGS")
    }
}
