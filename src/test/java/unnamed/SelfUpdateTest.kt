/*
 * Runs UpdateManager against the graph's fetch API and settings store, with the api.update
 * property choosing which APK path the server offers. startUpdate builds the manager and then
 * advances the main looper 100 ms at a time, for up to 10 s of real time, until the given status
 * check passes. One test follows the offer through the download to the install intent and the
 * stored reply, and the other checks that a failed download starts no activity.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.lanlatro.androidtv.Remote

/** The self-update as Main starts it: apps_settings offers an update, the APK is downloaded and the installer asked to open it. */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateTest {
    private val remote = Remote()

    @Before fun start() {
        remote.startServer()
    }

    @After fun stop() {
        remote.stopServer()
        // Cleared so the offered path does not carry over to other tests.
        System.clearProperty("api.update")
    }

    private fun startUpdate(offer: String, until: (DownloadStatus?) -> Boolean): UpdateManager {
        System.setProperty("api.update", offer)
        val app = RuntimeEnvironment.getApplication()
        val graph = remote.graph()
        val manager = UpdateManager(app, graph.fetchApi.get() as FetchApi, graph.storeHandle.get() as StoreHandle)
        val end = System.currentTimeMillis() + 10000
        // The loop ends on success or on timeout without failing, so each caller asserts the final
        // status itself.
        while (!until(manager.state.value.status) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return manager
    }

    @Test
    fun anOfferedUpdateIsDownloadedAndTheInstallIntentFiredThroughTheFileProvider() {
        val manager = startUpdate("/files/update.apk") { it is ReadyToInstall }
        val state = manager.state.value
        assertEquals("1.1.0", state.info!!.version)
        val file = (state.status as ReadyToInstall).file
        assertEquals(24169L, file.length())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, intent.action)
        // The downloaded file in the cache directory is handed over as a content URI of the app's
        // FileProvider, and the read grant lets the installer open it.
        assertEquals("content://tv.lanlatro.androidtv.fileprovider/cache/update.apk", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The reply is kept for Fetcher's later checks.
        assertTrue(runBlocking { storedSettings().needUpdate })
    }

    @Test
    fun aFailingDownloadShowsTheFailureAndStartsNothing() {
        val manager = startUpdate("/files/missing.apk") { it == DownloadFailed }
        assertEquals(DownloadFailed, manager.state.value.status)
        // A null next activity means the shadow recorded no started intent at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private suspend fun storedSettings(): AppsSettings {
        val graph = remote.graph()
        return (graph.storeHandle.get() as StoreHandle).store.loadSettings()!!
    }
}
