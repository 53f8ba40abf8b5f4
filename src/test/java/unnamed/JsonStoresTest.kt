/*
 * Checks repositories that keep JSON in a Preferences DataStore: the session bookmark and the apps
 * settings are saved, read back and cleared. The first two tests use a test-only store reached
 * through the application context. The third uses the graph's own store and drives DownloadTask
 * instances of kinds 15 and 20 as edit blocks, then reads the results through the repositories
 * that own those keys.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.lanlatro.androidtv.LanlatroApplication

/**
 * The delegate yields one store per file name for the process, so every test here shares the same
 * json_stores_test file.
 */
private val Context.testStore by preferencesDataStore("json_stores_test")

@RunWith(RobolectricTestRunner::class)
class JsonStoresTest {
    private val store get() = RuntimeEnvironment.getApplication().testStore

    @Test
    fun sessionIsSavedLoadedAndClearedByStartSession() = runBlocking {
        val sessions = SessionRepository(store, JsonConfig())
        assertNull(sessions.loadSession())
        sessions.saveSession(Bookmark(1, 42))
        assertEquals(42, sessions.loadSession()!!.bookmarkId)
        // startSession removes the stored bookmark, so the next load finds nothing.
        sessions.startSession()
        assertNull(sessions.loadSession())
    }

    @Test
    fun appsSettingsAreKeptAsJsonAndInitializeClearsThem() = runBlocking {
        val repository = AppsSettingsRepository(store, JsonConfig())
        val settings = Json.decodeFromString(AppsSettings.serializer(), GeneratedSerializersTest.APPS_SETTINGS)
        repository.saveSettings(settings)
        assertEquals("http://127.0.0.1/app.apk", repository.loadSettings()!!.url)
        // initialize removes the stored settings, so loadSettings returns null afterwards.
        repository.initialize()
        assertNull(repository.loadSettings())
    }

    @Suppress("UNCHECKED_CAST")
    private fun edit(task: DownloadTask) = task as suspend (MutablePreferences) -> Unit

    @Test
    fun theGraphsStoreKeepsWhatDownloadTaskKinds15And20WriteForTheirReaders() = runBlocking {
        val graph = (RuntimeEnvironment.getApplication() as LanlatroApplication).componentManager.value as AppComponent
        val dataStore = graph.networkContext.get() as PreferencesStore
        val sessions = graph.sessionRepository.get() as SessionRepository
        // Kind 15 stores the given bookmark through the session repository, which reads it back
        // from the same graph store.
        dataStore.edit(edit(DownloadTask(sessions, Bookmark(1, 7), null, 15)))
        assertEquals(7, sessions.loadSession()!!.bookmarkId)

        // The wrapper reads the graph store with the graph's JSON holder, the same pair that kind
        // 20 writes through.
        val settingsStore = AutoCompleteWrapper(dataStore, graph.jsonHolder.get() as JsonHolder)
        val reply = "{\"settings\":{\"bitrate\":{\"value\":\"800\",\"list\":[]},\"httpCaching\":{\"value\":\"1\",\"list\":[]}," +
            "\"timeShift\":{\"value\":\"0\",\"list\":[]},\"timeZone\":\"3\",\"streamServer\":{\"ipAddress\":\"127.0.0.1\",\"description\":\"Local\"}}}"
        val settings = Json.decodeFromString(UserSettingsDto.serializer(), reply)
        dataStore.edit(edit(DownloadTask(settingsStore, settings, null, 20)))
        // The timeZone "3" from the reply survives the write and is fetched back inside the stored
        // config.
        assertEquals("3", settingsStore.fetch()!!.config!!.timeZone)
    }
}
