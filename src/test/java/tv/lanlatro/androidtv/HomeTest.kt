package tv.lanlatro.androidtv

import android.view.KeyEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfigSource
import unnamed.HomeRowType
import unnamed.HomeScreenRows
import unnamed.ListContentScope
import unnamed.Modifier
import unnamed.MovieClient
import unnamed.PageUiState
import unnamed.RowLambda
import unnamed.SessionRepository
import unnamed.StateFactory
import unnamed.CompiledLambda2
import unnamed.HomeRow
import unnamed.mainViewModel
import unnamed.CompiledLambda1
import unnamed.NextSliderTitle

/** Home after login, driven with remote keys as ./start drives it, and the rules its rows rest on. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit builds a fresh instance for each test, so every test gets its own Remote, server and
     * activity controller.
     */
    private val remote = Remote()

    @Before
    fun start() = remote.startServer()

    @After
    fun stop() {
        // The stored session outlives the test (the store is kept by file name): logout clears it.
        runBlocking { (graph().sessionRepository.get() as SessionRepository).startSession() }
        remote.stopServer()
    }

    private fun graph() = remote.graph()

    private fun screen() = remote.screen()

    /**
     * With no text given, this only waits for the looper to go quiet. Otherwise it also waits
     * until the text shows, capped at 5 s by Remote.settle.
     */
    private fun settle(until: String = "") = remote.settle { until.isEmpty() || screen().contains(until) }

    /**
     * The done argument must be named, because the first parameter of Remote.settle is quietMs.
     */
    private fun settle(done: () -> Boolean) = remote.settle(done = done)

    /**
     * Each press settles before the next, so focus has moved before the following key arrives.
     */
    private fun key(code: Int, times: Int = 1, until: String = "") = remote.press(code, times, until = until)

    /**
     * The first entry contains a newline, so it also checks that "See all" is directly followed by
     * the RECOMMENDATION line.
     */
    private val rows = listOf("\"See all\"\n- \"RECOMMENDATION\"", "\"Sunny Side\"", "\"TV_BOOKMARKS\"", "\"Morning Briefing\"",
        "\"VOD_BOOKMARKS\"", "\"FAVORITE_CHANNELS\"", "\"NOW_ON_TV_CHANNELS\"", "\"News One\"")

    /** The session as login stores it: Main opens on Home, with its slider and rows. */
    private fun openHome() {
        remote.storeSession(0)
        remote.launch()
        // If the rows never all show, settle gives up after 5 s, and the assertions at the caller
        // report which text is missing.
        settle { rows.all { screen().contains(it) } }
    }

    @Test
    fun homeShowsTheSliderAndRowsOpensSeeAllAndPlaysAVodBookmark() {
        openHome()
        val home = screen()
        // The failure message gives the missing text and then the whole screen.
        for (shown in rows) assertTrue(shown + "\n" + home, home.contains(shown))
        // Down to the slider's first title, right to the second, which becomes the selected one.
        key(KeyEvent.KEYCODE_DPAD_DOWN, 6)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        // The slider's title in focus is the selected one, shown above the slider.
        val focused = Regex("> (\".*\")").find(screen())!!.groupValues[1]
        // The focused title must appear twice: once under Settings as the selected title, and once
        // as the focused slider entry directly above "See all".
        assertTrue(screen(), screen().contains("- \"Settings\"\n- $focused\n") && screen().contains("> $focused\n- \"See all\"\n- \"RECOMMENDATION\""))
        // The slider's "see all" lists its titles.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        // Comparing as a set ignores the order of the two titles, and trim drops the blank lines
        // around the list.
        assertEquals(setOf("- \"The Long Road\"", "- \"Harbour Town\""), screen().trim().lines().toSet())
        // Home is back once VOD_BOOKMARKS shows again.
        key(KeyEvent.KEYCODE_BACK, until = "VOD_BOOKMARKS")
        assertTrue(screen(), screen().contains("> \"See all\"\n- \"RECOMMENDATION\""))
        // On to the recommendations' "see all": its list opens, a title there its details; Back returns to Home.
        key(KeyEvent.KEYCODE_DPAD_DOWN, 3)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        // Here the order is compared exactly, unlike the set comparison above.
        assertEquals("- \"Sunny Side\"\n- \"Harbour Town\"", screen().trim())
        key(KeyEvent.KEYCODE_DPAD_DOWN, 2)
        key(KeyEvent.KEYCODE_DPAD_CENTER, until = "Add to favourites")
        assertTrue(screen(), screen().contains("\"Harbour Town\"\n- \"Add to favourites\""))
        key(KeyEvent.KEYCODE_BACK, until = "Sunny Side")
        key(KeyEvent.KEYCODE_BACK, until = "VOD_BOOKMARKS")
        // Two Backs, from the details and then from the list, must leave focus on the
        // recommendations' "See all" that opened it.
        assertTrue("focus is back where the list was opened\n" + screen(), screen().contains("- \"Sunny Side\"\n- \"Harbour Town\"\n> \"See all\""))
        // The VOD bookmarks' list: the bookmark plays from its position.
        key(KeyEvent.KEYCODE_DPAD_DOWN, 3)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("- \"The Long Road\"", screen().trim())
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        // The player is waited for by its time text, where 20:00 is the bookmarked position and
        // 1:58:00 the total length.
        key(KeyEvent.KEYCODE_DPAD_CENTER, until = "/ 1:58:00")
        assertTrue(screen(), screen().contains("\"The Long Road\"") && screen().contains("\"20:00 / 1:58:00\""))
    }

    @Test
    fun homeCardsOpenTheirTitleOrPlayerAndBackKeepsTheCardInFocus() {
        openHome()
        // A recommendation opens its title's details.
        remote.keys("D6 R D2 R")
        key(KeyEvent.KEYCODE_DPAD_CENTER, until = "Add to favourites")
        assertTrue(screen(), screen().contains("\"Harbour Town\"\n- \"Add to favourites\""))
        key(KeyEvent.KEYCODE_BACK, until = "> \"Harbour Town\"")
        // The TV bookmark plays its programme from the bookmarked position; a favourite channel and one on now play live.
        for ((keys, shown) in listOf("D2" to "\"Morning Briefing\"\n  - \"10:00 / 60:00\"", "R D2" to "1 News One\"", "R" to "3 Cinema One\"",
                "D" to "1 News One\"")) {
            remote.keys(keys)
            val card = Regex("> (\".*\")").find(screen())!!.groupValues[1]
            key(KeyEvent.KEYCODE_DPAD_CENTER, until = shown)
            // The != acts as an exclusive or: "Live" must show for every card except "Morning
            // Briefing", the TV bookmark, whose player must not show it.
            assertTrue(screen(), screen().contains(shown) && screen().contains("  - \"Live\"") != (card == "\"Morning Briefing\""))
            // Back waits until the same card is focused again, so the next keys start from it.
            key(KeyEvent.KEYCODE_BACK, until = "> $card")
            assertTrue(screen(), screen().contains("> $card"))
        }
    }

    @Test
    fun nextSliderTitleWrapsToTheFirst() {
        // The view model is built straight from the component graph, with no activity launched,
        // while the server started in start() serves its rows.
        val viewModel = mainViewModel(graph())
        settle { (viewModel.uiState.value as PageUiState).rows.isNotEmpty() }
        val state = viewModel.uiState.value as PageUiState
        val rows = state.rows
        assertEquals(2, rows.size)
        viewModel.onAction(NextSliderTitle)
        assertEquals(rows[1], (viewModel.uiState.value as PageUiState).selectedRow)
        viewModel.onAction(NextSliderTitle)
        // Starting from the state as loaded, one step lands on rows[1] and a second wraps back to
        // rows[0].
        assertEquals("after the last comes the first", rows[0], (viewModel.uiState.value as PageUiState).selectedRow)
        // uiState is writable, so selectedRow is cleared here to reach the case where nothing is
        // selected.
        viewModel.uiState.value = state.copy(selectedRow = null)
        viewModel.onAction(NextSliderTitle)
        assertEquals("with none selected, the first", rows[0], (viewModel.uiState.value as PageUiState).selectedRow)
    }

    @Test
    fun onlyRowsWithItemsAreListed() {
        // Builds a row of the given type whose list holds the varargs. With no varargs the row is
        // empty.
        fun row(type: HomeRowType, vararg items: Any) = HomeRow(type, null, RowLambda(0), items.toList())
        // One int state, cast to ConfigSource, fills every state slot of HomeScreenRows.
        val state = StateFactory.mutableIntStateOf(0) as ConfigSource
        val none = CompiledLambda2 { _, _ -> Unit }
        val action = CompiledLambda1 { Unit }
        val scope = ListContentScope()
        // Only TV_BOOKMARKS and NOW_ON_TV_CHANNELS get items. a(scope) runs the lazy list content
        // into scope, so its intervals show which rows were added.
        HomeScreenRows(row(HomeRowType.RECOMMENDATION), row(HomeRowType.TV_BOOKMARKS, "a bookmark"), row(HomeRowType.VOD_BOOKMARKS),
            row(HomeRowType.FAVORITE_CHANNELS), row(HomeRowType.FAVORITE_MOVIES), row(HomeRowType.NOW_ON_TV_CHANNELS, "a channel"),
            HashMap<Any, Any>(), Modifier.Companion.INSTANCE, null, Modifier.Companion.INSTANCE, 0f, HashMap<Any, Any>(),
            MovieClient(), 0f, none, state, 0, none, action, MovieClient(), state, 0, action, MovieClient(), state, 0, action,
            MovieClient(), state, 0, action, MovieClient(), state, 0, MovieClient(), state, 0, action).a(scope)
        // Each interval's key function, called with 0, names its row. Only the two non-empty rows
        // are present, and the NOW_ON_TV row is keyed "all_channels_row".
        assertEquals(listOf("tv_bookmarks_row", "all_channels_row"), scope.intervals.entries.map { it.value.key!!.invoke(0) })
    }
}
