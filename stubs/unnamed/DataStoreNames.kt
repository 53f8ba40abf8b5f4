// Stand-in names for androidx.datastore's preferencesDataStore delegate pieces as ServiceFactory
// (case 8) calls them; the store they build is FilePreferencesStore in stubs/androidx/datastore.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.FilePreferencesStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The delegate: store name, produceMigrations (a), scope (b), lock (c) and the store once built (d). */
class PreferenceDataStoreDelegate(@JvmField val name: String, @JvmField val a: (Context) -> List<Any>, @JvmField val b: CoroutineScope) {
    @JvmField val c = Any()
    @JvmField var d: PreferenceDataStore? = null
}

/** The reference to the delegated property. */
class DelegatedProperty(@JvmField val name: String)

/** The app's one preferences delegate, "settings", and its property. */
object Instances {
    @JvmField val lazyHolder = PreferenceDataStoreDelegate("settings", { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))
    @JvmField val properties = arrayOf(DelegatedProperty("dataStore"))
}

/** Produces files/datastore/<name>.preferences_pb of the application context. */
class DataStoreFileProducer(private val context: Context, private val holder: PreferenceDataStoreDelegate) : () -> File {
    override fun invoke() = File(context.filesDir, "datastore/${holder.name}.preferences_pb")
}

/** The storage's file producer (kind 28) over DataStoreFileProducer. */
class StorageFileProducer(val kind: Int, private val producer: () -> File) : () -> File {
    override fun invoke() = producer()
}

/** The file storage; c is the lock over the files in use. */
class FileStorage(@JvmField val producer: () -> File) {
    companion object {
        @JvmField val c = Any()
    }
}

/** The corruption handler (kind 9: none). */
class NoCorruptionHandler(val kind: Int)

/** The DataStore over the storage's file. */
class PreferencesDataStoreImpl(storage: FileStorage, initTasks: List<*>, corruptionHandler: NoCorruptionHandler, scope: CoroutineScope) :
    DataStore<Preferences> by FilePreferencesStore(storage.producer())

/** The preferences DataStore wrapper. */
class PreferenceDataStore(delegate: DataStore<Preferences>) : PreferencesStore, DataStore<Preferences> by delegate

/** The preferences DataStore as the graph's bindings hand it on. */
interface PreferencesStore : DataStore<Preferences>
