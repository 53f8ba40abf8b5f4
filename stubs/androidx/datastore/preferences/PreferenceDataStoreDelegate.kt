package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.util.Properties
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Stand-in for androidx.datastore's preferencesDataStore delegate (not served on Maven Central):
 * one DataStore per delegate, kept in files/datastore/<name>.preferences_pb of the application
 * context, written through a temporary file and a rename.
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    object : ReadOnlyProperty<Context, DataStore<Preferences>> {
        // Only name is taken here; the library's delegate also takes a corruption handler,
        // migrations and a scope.
        private var store: DataStore<Preferences>? = null
        private var owner: Context? = null

        // One store per application, as one per process on a device (each Robolectric test has its own application).
        @Synchronized
        override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
            store?.takeIf { owner === thisRef.applicationContext }
                ?: FilePreferencesStore(File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb"))
                    .also { store = it; owner = thisRef.applicationContext }
    }

internal class FilePreferencesStore(private val file: File) : DataStore<Preferences> {
    private val lock = Mutex()
    private val current = MutableStateFlow<Preferences?>(null)

    override val data: Flow<Preferences> = flow {
        if (current.value == null) lock.withLock { if (current.value == null) current.value = read() }
        emitAll(current.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        lock.withLock {
            val next = transform(current.value ?: read())
            write(next)
            current.value = next
            next
        }

    private suspend fun read(): Preferences = withContext(Dispatchers.IO) {
        val properties = Properties()
        // Stored as java.util.Properties text, not the protocol buffer format the library writes
        // to this file.
        if (file.exists()) file.inputStream().use { properties.load(it) }
        Preferences(properties.stringPropertyNames().associateWith { properties.getProperty(it) })
    }

    private suspend fun write(preferences: Preferences) = withContext(Dispatchers.IO) {
        val properties = Properties()
        for ((key, value) in preferences.values) properties.setProperty(key, value)
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        scratch.outputStream().use { properties.store(it, null) }
        check(scratch.renameTo(file)) { "Unable to rename $scratch to $file" }
    }
}
