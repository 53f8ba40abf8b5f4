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
class mn3(@JvmField val name: String, @JvmField val a: (Context) -> List<Any>, @JvmField val b: CoroutineScope) {
    @JvmField val c = Any()
    @JvmField var d: ln3? = null
}

/** The reference to the delegated property. */
class ob2(@JvmField val name: String)

/** The app's one preferences delegate, "settings", and its property. */
object Instances {
    @JvmField val lazyHolder = mn3("settings", { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))
    @JvmField val properties = arrayOf(ob2("dataStore"))
}

/** Produces files/datastore/<name>.preferences_pb of the application context. */
class po2(private val context: Context, private val holder: mn3) : () -> File {
    override fun invoke() = File(context.filesDir, "datastore/${holder.name}.preferences_pb")
}

/** The storage's file producer (kind 28) over po2. */
class k0(val kind: Int, private val producer: () -> File) : () -> File {
    override fun invoke() = producer()
}

/** The file storage; c is the lock over the files in use. */
class z91(@JvmField val producer: () -> File) {
    companion object {
        @JvmField val c = Any()
    }
}

/** The corruption handler (kind 9: none). */
class wy0(val kind: Int)

/** The DataStore over the storage's file. */
class zm0(storage: z91, initTasks: List<*>, corruptionHandler: wy0, scope: CoroutineScope) :
    DataStore<Preferences> by FilePreferencesStore(storage.producer())

/** The preferences DataStore wrapper. */
class ln3(delegate: DataStore<Preferences>) : fm0, DataStore<Preferences> by delegate

/** The preferences DataStore as the graph's bindings hand it on. */
interface fm0 : DataStore<Preferences>
