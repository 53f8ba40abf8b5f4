/*
 * Builds ProfileViewModel the way the Settings tab does, from graph pieces plus fresh analytics
 * and helper objects, and waits by running the main looper in 50 ms steps. The entries are the
 * server's settings, each with its options, and the items are the header followed by the sections.
 * The tests check the loaded values, that a changed time shift is saved on the server and logged
 * only when the section is left, the header's text, and the picker's index choice in DownloadTask
 * kind 7.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tv.lanlatro.androidtv.Remote

/** Settings as the shell's Settings tab runs them: ProfileViewModel over the user settings repository and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val remote = Remote()

    @Before fun start() {
        remote.startServer()
    }

    @After fun stop() {
        remote.stopServer()
    }

    private fun profile(): ProfileViewModel {
        val app = RuntimeEnvironment.getApplication()
        val graph = remote.graph()
        val repo = graph.autoCompleteRepo.get() as AutoCompleteRepo
        // The same repository instance fills both the first and the fourth constructor parameter.
        return ProfileViewModel(app, repo, PlayerRepo(graph.apiContext.get() as ApiContext), repo, graph.scopeHolder.get() as ScopeHolder,
            DependencyRegistry(), AnalyticsLogger(FirebaseEventLogger()), ErrorMapper, ServerMonitor(), Notifier())
    }

    private fun until(millis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // Returns on success or timeout without failing, so callers assert afterwards.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * first throws if no entry has that name, which fails the test early.
     */
    private fun ProfileViewModel.entry(name: String) = uiState.value.entries.first { it.name == name }

    /**
     * Counts analytics log lines under tag FA that carry settings_view.
     */
    private fun settingsViews() = ShadowLog.getLogsForTag("FA").count { it.msg.contains("settings_view") }

    @Test
    fun theServersSettingsShowAndAChangedTimeShiftIsSavedThereAndLoggedWhenLeavingTheSection() {
        val viewModel = profile()
        until { viewModel.uiState.value.entries.isNotEmpty() && viewModel.uiState.value.items.isNotEmpty() }
        assertEquals("1500", viewModel.entry("bitrate").selection()!!.key)
        assertEquals("0", viewModel.entry("timeShift").selection()!!.key)
        val header = viewModel.uiState.value.items[0]
        val section = viewModel.uiState.value.items[1] as SettingsSection

        // Leaving the section with nothing changed logs nothing.
        viewModel.onItemChanged(section)
        viewModel.onItemChanged(header)
        // The condition never holds, so this just runs the looper for 500 ms to give any delayed
        // log time to appear.
        until(500) { false }
        assertEquals(0, settingsViews())

        val timeShift = viewModel.entry("timeShift")
        viewModel.onItemChanged(section)
        // The third option is the one keyed "2".
        viewModel.onSettingChanged(timeShift, timeShift.items[2] as ItemEntry)
        until { viewModel.entry("timeShift").selection()!!.key == "2" }
        assertEquals("2", viewModel.entry("timeShift").selection()!!.key)
        viewModel.onItemChanged(header)
        until { settingsViews() > 0 }
        // The logged event carries only the changed setting: timeShift=2 is present and bitrate is
        // absent.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("settings_view") && it.msg.contains("timeShift=2") && !it.msg.contains("bitrate") })

        // The server kept it: a new screen loads it.
        val again = profile()
        until { again.uiState.value.entries.isNotEmpty() }
        // A second view model loads fresh from the server and sees the saved "2".
        assertEquals("2", again.entry("timeShift").selection()!!.key)
    }

    @Test
    fun theHeaderShowsTheAccountsLoginSerialAndExpiryDate() {
        val viewModel = profile()
        // The settings' load is awaited too, so that its store write does not outlive the test.
        until { viewModel.uiState.value.items.isNotEmpty() && viewModel.uiState.value.entries.isNotEmpty() }
        // The data file's package expires 30 days after the server started.
        val expires = LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // The second field is the login, the third joins the serial and the expiry date with a
        // middle dot, and the fourth is the version.
        assertEquals(ProfileHeader(0, "demo", "DEMO-0001 · $expires", "1.0.0"), viewModel.uiState.value.items[0])
    }

    @Test
    fun thePickerMarksTheOptionWhoseKeyMatchesElseTheFirst() = runBlocking {
        val options = listOf("a", "b", "b", "c").map { ItemEntry(it.uppercase(), it) }
        val picked = StateFactory.mutableIntStateOf(3) as ConfigSource
        // Option keys are a, b, b, c: "b" first matches at index 1 despite the duplicate, and the
        // previous 3 is overwritten.
        DownloadTask(options, "b", picked, null, 7).invoke(this, null)
        assertEquals(1, picked.selectedIndex)
        DownloadTask(options, "z", picked, null, 7).invoke(this, null)
        // "z" matches no key, so the picker falls back to index 0.
        assertEquals(0, picked.selectedIndex)
    }
}
