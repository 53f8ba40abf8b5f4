package tv.lanlatro.androidtv

import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import tv.lanlatro.androidtv.mainActivity.MainActivity
import unnamed.AppComponent
import unnamed.Bookmark
import unnamed.ComposeView
import unnamed.SessionRepository

/**
 * The TV tab driven with remote keys, signed in through the stored session as the app keeps it:
 * the data file's groups and channels, a favourite added and removed (leaving the favourites group
 * moves the selection to a neighbour), a protected channel's PIN refused and accepted by the server, a
 * channel's guide for today (the programme on air marked) and the next day.
 */
@RunWith(RobolectricTestRunner::class)
class TvSectionTest {
    private lateinit var server: ApiServer
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("api.server", "http://127.0.0.1:${server.port()}")
        val graph = (RuntimeEnvironment.getApplication() as LanlatroApplication).componentManager.getValue() as AppComponent
        runBlocking { (graph.sessionRepository.get() as SessionRepository).saveSession(Bookmark(1, 1)) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        keys("D2 C")
        waitFor("2. World Report")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.server")
    }

    private fun screen(): String {
        val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
        return (content.getChildAt(0) as ComposeView).printTree()
    }

    private fun settle(quietMs: Long = 30) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < quietMs && System.currentTimeMillis() < end) {
            if (!looper.isIdle) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(5)
        }
    }

    private fun waitFor(text: String, shown: Boolean = true) {
        val end = System.currentTimeMillis() + 5000
        while (screen().contains(text) != shown && System.currentTimeMillis() < end) settle(100)
    }

    /** Keys as D, U (down, up) and C (centre), optionally repeated ("D8"), or a digit. */
    private fun keys(spec: String) {
        for (token in spec.split(" ")) {
            val code = when (token[0]) {
                'D' -> KeyEvent.KEYCODE_DPAD_DOWN
                'U' -> KeyEvent.KEYCODE_DPAD_UP
                'C' -> KeyEvent.KEYCODE_DPAD_CENTER
                else -> KeyEvent.KEYCODE_0 + token.toInt()
            }
            repeat(if (token.length > 1 && token[0] in "DUC") token.substring(1).toInt() else 1) {
                val view = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
                view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                settle()
            }
        }
    }

    @Test
    fun favouriteAddedToTheGroupAndServerThenRemovedMovesTheSelection() {
        assertTrue(screen(), screen().contains("\"Favourites\"") && screen().contains("\"[News]\"") && screen().contains("\"1. News One ★\""))
        // World Report, then Add to favourites: the server's favourites come back with it.
        keys("D8 C D2 C")
        waitFor("[2. World Report ★]")
        assertTrue(screen(), screen().contains("\"World Report added to favourites\""))
        // The favourites group lists it after the two the data file has.
        keys("U6 C")
        waitFor("[Favourites]")
        val favourites = screen()
        assertTrue(favourites, favourites.indexOf("3. Cinema One ★") in 0 until favourites.indexOf("[2. World Report ★]"))
        // Removing the selected channel while the favourites group shows selects its neighbour.
        keys("D7 C")
        waitFor("World Report ★", false)
        assertTrue(screen(), screen().contains("\"World Report removed from favourites\""))
        assertTrue(screen(), screen().contains("\"[3. Cinema One ★]\""))
        assertFalse(screen(), screen().contains("World Report ★"))
    }

    @Test
    fun protectedChannelRefusesAWrongPinAndOpensWithTheRightOne() {
        // The Movies group, Late Night, Watch: the PIN is asked.
        keys("D6 C D2 C D C")
        assertTrue(screen(), screen().contains("\"PIN: \""))
        keys("1 2 3 5 C")
        waitFor("Protect code required")
        assertFalse(screen(), screen().contains("\"4 Late Night\""))
        // The right one opens the channel's player.
        keys("D11 C 1 2 3 4 C")
        waitFor("\"4 Late Night\"")
        assertTrue(screen(), screen().contains("\"4 Late Night\"") && screen().contains("\"Midnight Feature\""))
    }

    @Test
    fun guideShowsTodayWithTheProgrammeOnAirThenTheNextDay() {
        // News One, Guide: today's programmes, the current hour's on air.
        keys("D7 C D4 C")
        waitFor("News Hour")
        // SelectionCollector picked the programme on air.
        assertTrue(screen(), screen().contains("\"Guide: News One, ") && screen().contains("\"[▶ ") && screen().contains(" News Hour]\""))
        assertFalse(screen(), screen().contains("Tomorrow's News"))
        keys("C")
        waitFor("Tomorrow's News")
        assertFalse(screen(), screen().contains("News Hour"))
    }

    @Test
    fun guideProgrammeBeforeTheOneOnAirPlaysFromItsStart() {
        keys("D7 C D4 C")
        waitFor("News Hour")
        keys("U3 C")
        waitFor("\"0:00 / 60:00\"")
        assertTrue(screen(), screen().contains("\"Morning Briefing\""))
    }
}
