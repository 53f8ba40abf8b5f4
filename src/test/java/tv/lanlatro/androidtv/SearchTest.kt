/*
 * Exercises the Search tab through the running app. It launches with a stored session, moves focus
 * with D-pad key events and reads the printed view tree that Remote returns as one string. Every
 * check looks for quoted text in that tree, so the tests depend on exact labels and on the "> "
 * focus prefix. Each test gets its own server from the Before and After pair. The last test does
 * not drive the app: it renders SearchContent straight from a hand-built SearchUiState and reads
 * its titles.
 */
package tv.lanlatro.androidtv

import android.os.Looper
import android.view.KeyEvent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Action
import unnamed.Callback0
import unnamed.ComposeUtils2
import unnamed.ComposeView
import unnamed.Composer
import unnamed.ProgramItem
import unnamed.SearchUiState
import unnamed.VodItem

/** The search screen on Main's Search tab, driven with remote keys as ./start drives it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val remote = Remote()

    @Before
    fun start() = remote.startServer()

    @After
    fun stop() = remote.stopServer()

    /** Signed in as the app stores a session, then on the Search tab. */
    private fun openSearch() {
        // With a session stored before launch, the app opens past Login, as ShellTest's restart
        // shows.
        remote.storeSession(7)
        remote.launch()
        settle()
        // The four downs and the centre assume the Search tab sits four steps below where focus
        // lands after launch; a change to the menu order breaks every test here.
        keys(KeyEvent.KEYCODE_DPAD_DOWN, 4)
        keys(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    private fun screen() = remote.screen()

    private fun settle() = remote.settle(50)

    private fun keys(code: Int, times: Int = 1) = remote.press(code, times, 50)

    /** Types the letters, then lets the debounce pass and waits while the field shows the search loading. */
    private fun type(text: String) {
        // Each character is upper-cased into a KeyEvent constant name, so 'b' presses KEYCODE_B.
        // Only characters with such a constant type anything.
        text.forEach { keys(KeyEvent.keyCodeFromString("KEYCODE_" + it.uppercaseChar())) }
        // This advances the main looper's virtual clock by a second, so a pending delayed search
        // runs without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The poll is capped at five real seconds, so a search that never finishes fails on the
        // following assertion instead of hanging; do-while settles at least once even when nothing
        // is loading.
        val end = System.currentTimeMillis() + 5000
        do settle() while (screen().contains(" …\"") && System.currentTimeMillis() < end)
    }

    private fun erase(count: Int) = keys(KeyEvent.KEYCODE_DEL, count)

    @Test
    fun aProgrammeIsListedUnderTheEpgTabAndAChosenChannelOpensItsPlayer() {
        openSearch()
        type("brief")
        // The whole tree is the failure message, so a failing run prints what was on screen.
        assertTrue(screen(), screen().contains("\"TV guide Programmes: 1\"") && screen().contains("\"Morning Briefing · News One\""))
        // Five deletes clear "brief" so that the next search is for "new" alone.
        erase(5)
        type("new")
        // Down to the tabs, right to Channels, down to its row.
        keys(KeyEvent.KEYCODE_DPAD_DOWN)
        keys(KeyEvent.KEYCODE_DPAD_RIGHT)
        keys(KeyEvent.KEYCODE_DPAD_DOWN)
        // The "> " prefix marks the focused entry in the printed tree.
        assertTrue(screen(), screen().contains("> \"News One\""))
        keys(KeyEvent.KEYCODE_DPAD_CENTER)
        // The live-TV player opens on the channel once its stream address is in.
        val end = System.currentTimeMillis() + 5000
        // The wait matches the channel label with or without the star, so the assertion after it
        // is what requires News One to show as a favourite.
        while (!screen().contains("1 News One\"") && System.currentTimeMillis() < end) settle()
        assertTrue(screen(), screen().contains("★ 1 News One\""))
    }

    @Test
    fun noResultsNeedsThreeCharactersAndTheLastThreeQueriesShowNewestFirst() {
        openSearch()
        type("xy")
        // Two characters must not produce the empty-result message; the third, typed on top of
        // them, must.
        assertFalse(screen(), screen().contains("Nothing found"))
        type("z")
        assertTrue(screen(), screen().contains("\"Nothing found for \"xyz\"\""))
        erase(3)
        // Each query is typed and then erased, so every one of them passes through a finished
        // search before the next starts.
        for (query in listOf("new", "brief", "new")) {
            type(query)
            erase(query.length)
        }
        // "new" searched twice is kept once, at its latest place.
        assertInOrder(screen(), "new", "brief", "xyz")
        type("road")
        erase(4)
        // After "road", four distinct queries have been searched, so the oldest, "xyz", must no
        // longer be listed.
        assertInOrder(screen(), "road", "new", "brief")
        assertFalse(screen(), screen().contains("\"xyz\""))
    }

    private fun assertInOrder(tree: String, vararg queries: String) {
        // indexOf gives -1 for a missing query. Requiring the first index to be at least 0 and
        // each index to be larger than the one before it means all of them are present: positions
        // 10, 40, 90 pass, while 10, -1 fails.
        val at = queries.map { tree.indexOf("\"$it\"") }
        assertTrue(tree, at[0] >= 0 && at.zipWithNext().all { (a, b) -> a < b })
    }

    @Test
    fun suggestionsAreTheFirstFiveProgrammeTitlesThenVodTitlesWithoutRepeats() {
        // Six programmes with ids 0 to 5 and "Alpha" repeated, so only the first five programme
        // entries give four distinct titles: Alpha, Beta, Gamma, Delta. Epsilon is sixth and is
        // not shown.
        val programs = listOf("Alpha", "Beta", "Alpha", "Gamma", "Delta", "Epsilon").mapIndexed { i, t -> ProgramItem(i.toLong(), t, "News One") }
        // The VOD list repeats the programme title "Beta" and has one null title, so Zeta is the
        // only VOD title expected to follow the programme titles.
        val vod = listOf(VodItem("1", "Beta", ""), VodItem("2", null, ""), VodItem("3", "Zeta", ""))
        val state = SearchUiState(query = "news", programs = programs, vodItems = vod)
        val view = ComposeView(RuntimeEnvironment.getApplication())
        // The Action and the callback only satisfy SearchContent's parameters; neither reacts to
        // anything, since the test only reads the rendered tree.
        view.setContent { c, _ -> ComposeUtils2.SearchContent(state, Action { it }, object : Callback0, () -> Any { override fun invoke(): Any = Unit }, c as Composer, 0); Unit }
        val tree = view.printTree()
        // \w+ collects only single-word quoted texts, and the query "news" is dropped because the
        // field shows it. This leaves just the suggestion titles, in screen order.
        val titles = Regex("\"(\\w+)\"").findAll(tree).map { it.groupValues[1] }.filter { it != "news" }.toList()
        assertEquals(tree, listOf("Alpha", "Beta", "Gamma", "Delta", "Zeta"), titles)
    }
}
