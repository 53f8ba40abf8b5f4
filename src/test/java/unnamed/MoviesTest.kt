/*
 * Drives the whole app through Remote: start brings up the server, stores a session, launches the
 * app and waits for the shell. screen() returns a text dump with one quoted label per line, where
 * a line starting with > marks the focused item, and keys() sends D-pad presses. The tests walk
 * the Movies tab through genres, paging, a title's details, favourites, a series' seasons and the
 * selection rows. They check the server's stored favourites over plain HTTP and the analytics
 * events through ShadowLog.
 */
package unnamed

import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import tv.lanlatro.androidtv.Remote
import java.net.URL

/** The Movies tab and a title's details, driven with remote keys after a stored session. */
@RunWith(RobolectricTestRunner::class)
class MoviesTest {
    private val remote = Remote()

    @Before
    fun start() {
        remote.startServer()
        remote.storeSession(1)
        remote.launch()
        // Logout shows only once the stored session is accepted and the shell's menu is drawn, so
        // each test starts from the same screen.
        waitFor("\"Logout\"")
    }

    @After
    fun stop() = remote.stopServer()

    private fun screen() = remote.screen()

    private fun waitFor(text: String) {
        remote.waitFor(text)
        // The screen dump is the failure message, so a failed wait shows what was on screen.
        assertTrue(screen(), screen().contains(text))
    }

    /** D (down), C (centre) and B (back), each optionally repeated: "D3" is three downs. */
    private fun keys(spec: String) = remote.keys(spec)

    /**
     * Reads the favourites list straight from the server, without going through the app, to see
     * what it actually holds.
     */
    private fun favorites(): String = URL("http://127.0.0.1:${remote.server.port()}/api/json/vod_favlist").readText()

    @Test
    fun similarListsTheOtherTitlesOfTheFirstGenreEachOpening() {
        // Three downs and centre open the Movies tab; six more downs and centre open the Drama
        // genre, whose header shows its 41 titles.
        keys("D3 C")
        waitFor("\"Light evening\"")
        keys("D6 C")
        waitFor("\"[Drama (41)]\"")
        keys("D5 C")
        waitFor("\"Similar\"")
        keys("D4 C")
        // Drama's 41 titles over both pages, Drama 1 itself left out.
        waitFor("\"Drama 39\"")
        // The similar list opens with the titles of the same genre in server order and leaves out
        // the title it was opened from.
        assertTrue(screen(), screen().startsWith("- \"The Long Road\"\n- \"Harbour Town\"\n- \"Drama 2\"\n") && !screen().contains("\"Drama 1\""))
        keys("D2 C")
        waitFor("\"Harbour Town\"\n- \"Add to favourites\"")
        keys("B")
        waitFor("\"Drama 39\"")
        keys("B")
        // Each back returns one level, from the similar title to the list, then to Drama 1's own
        // details.
        waitFor("\"Drama 1\"\n- \"Add to favourites\"")
    }

    @Test
    fun genresPageOfFortyAndTheNextPagePastTheLastMovie() {
        keys("D3 C")
        waitFor("\"Drama\"")
        waitFor("\"Light evening\"")
        keys("D6 C")
        waitFor("\"[Drama (41)]\"")
        // Page 1 ends at Drama 38 and Drama 39 is not on it, so the next test step has a second
        // page to load.
        assertTrue(screen().contains("\"Page 1\"") && screen().contains("\"Drama 38\""))
        assertFalse(screen().contains("\"Drama 39\""))
        // Comedy, then Drama again: page 1 is fetched again.
        keys("D C U C")
        waitFor("\"[Drama (41)]\"")
        waitFor("\"Drama 38\"")
        // Comedy, Series, then the 40 movies; one more down moves past the last.
        keys("D42")
        // 42 downs pass the 2 genre rows and the 40 titles, and the last press leaves focus on
        // Drama 38 because nothing lies below it yet.
        assertTrue(screen(), screen().contains("> \"Drama 38\""))
        // A failed read keeps the page; two quick downs load the next page once.
        remote.stopServer()
        remote.press(KeyEvent.KEYCODE_DPAD_DOWN, quietMs = 300)
        assertTrue(screen(), screen().contains("\"Page 1\"") && screen().contains("> \"Drama 38\""))
        remote.startServer()
        remote.press(KeyEvent.KEYCODE_DPAD_DOWN, 2, quietMs = 0)
        waitFor("> \"Drama 39\"")
        // Page 2 replaces page 1 instead of being added to it, so neither Drama 38 nor Drama 1 is
        // left on screen.
        assertTrue(screen(), screen().contains("\"Page 2\"") && !screen().contains("\"Drama 38\"") && !screen().contains("\"Drama 1\""))
    }

    @Test
    fun detailsShowTheRateTheBestQualityPlayItAndToggleTheFavourite() {
        keys("D3 C")
        waitFor("\"Drama\"")
        waitFor("\"Light evening\"")
        keys("D6 C")
        waitFor("\"Drama 1\"")
        // The user's rate of a title (vod_manage).
        keys("D3 C")
        waitFor("\"Your rate: 8\"")
        // Back returns to the tab the title was opened from.
        keys("B")
        waitFor("\"[Movies]\"")
        keys("D3 C")
        waitFor("\"Drama 1\"")
        waitFor("\"Light evening\"")
        keys("D11 C")
        // hd is listed first and offered for play because it ranks highest among the title's
        // qualities.
        waitFor("\"Qualities: hd, tv\"")
        assertTrue(screen(), screen().contains("\"Play hd\""))
        keys("D C")
        waitFor("\"Remove from favourites\"")
        // 510 is the id the server stores for Drama 1 once it is added from its details.
        assertTrue(favorites().contains("\"id\":\"510\""))
        keys("D4 C")
        // The VOD player plays the chosen video: Drama 1 in hd.
        waitFor("\"Quality: hd\"")
        // Home's favourite movies hold it until it is removed.
        keys("B B")
        waitFor("\"[Movies]\"")
        keys("D C")
        // Home's favourite movies row is drawn only while the list has entries.
        waitFor("\"FAVORITE_MOVIES\"\n- \"Drama 1\"")
        keys("D2 C")
        waitFor("\"Drama 1\"")
        waitFor("\"Light evening\"")
        keys("D11 C")
        waitFor("\"Remove from favourites\"")
        keys("D C")
        waitFor("\"Add to favourites\"")
        assertFalse(favorites().contains("\"id\":\"510\""))
        keys("B")
        waitFor("\"[Movies]\"")
        keys("D C")
        waitFor("\"NOW_ON_TV_CHANNELS\"")
        // Once the last favourite is removed the whole row disappears instead of staying empty.
        assertFalse(screen().contains("\"FAVORITE_MOVIES\""))
        // A series: its seasons under Episodes, and a season's episodes.
        keys("D2 C")
        waitFor("\"Harbour Town\"")
        waitFor("\"Light evening\"")
        keys("D10 C")
        waitFor("\"[About]\"")
        keys("D4 C")
        waitFor("\"Season 2\"")
        keys("D3 C")
        waitFor("\"1. Return\"")
    }

    @Test
    fun selectionRowsAboveTheGenresOpenATitleThatPlaysFromItsSelection() {
        keys("D3 C")
        // The selections and the genres load apart; both rows are read below.
        waitFor("\"Light evening\"")
        waitFor("\"Drama\"")
        val rows = listOf("Editor's picks", "The Long Road", "Harbour Town", "Light evening", "Sunny Side", "Drama").map { screen().indexOf("\"$it\"") }
        // indexOf above 0 requires each label to be present, and equal sorted order requires the
        // selection header, its titles, the next selection and then the genres to appear top to
        // bottom.
        assertTrue(screen(), rows.all { it > 0 } && rows == rows.sorted())
        // Search, Settings, then the first selection's first title.
        keys("D3 C")
        waitFor("\"Play\"")
        keys("D5 C")
        waitFor("\"Pause\"")
        val views = ShadowLog.getLogsForTag("FA").filter { it.msg.startsWith("Logging event: view_video ") }
        // Exactly one view_video event is logged, and it names selection_1 as where the title was
        // opened from.
        assertTrue(views.toString(), views.single().msg.contains("selection_1"))
    }
}
