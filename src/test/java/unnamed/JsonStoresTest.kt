package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        sessions.startSession()
        assertNull(sessions.loadSession())
    }

    @Test
    fun appsSettingsAreKeptAsJsonAndInitializeClearsThem() = runBlocking {
        val repository = AppsSettingsRepository(store, JsonConfig())
        val settings = Json.decodeFromString(AppsSettings.serializer(), GeneratedSerializersTest.APPS_SETTINGS)
        repository.saveSettings(settings)
        assertEquals("http://127.0.0.1/app.apk", repository.loadSettings()!!.url)
        repository.initialize()
        assertNull(repository.loadSettings())
    }
}
