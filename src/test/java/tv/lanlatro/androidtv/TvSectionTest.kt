/*
 * Drives the TV tab through key strings. Before every test, session 1 is stored, the app is
 * launched, the tab is opened, and the test waits for the channel list to show. Each test then
 * reads the printed tree, where square brackets wrap the selected entry and "> " marks focus.
 * waitFor either waits for text to appear or, with false, for it to disappear, so later assertions
 * see the screen after the server replies. Virtual time on the main looper drives the player's
 * auto-hide.
 */
package tv.lanlatro.androidtv

import android.os.Looper
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TV tab driven with remote keys, signed in through the stored session as the app keeps it:
 * the data file's groups and channels, a favourite added and removed (leaving the favourites group
 * moves the selection to a neighbour), a protected channel's PIN refused and accepted by the server, a
 * channel's guide for today (the programme on air marked) and the next day; the player's controls
 * and panels.
 */
@RunWith(RobolectricTestRunner::class)
class TvSectionTest {
    private val remote = Remote()

    @Before
    fun start() {
        remote.startServer()
        remote.storeSession(1)
        remote.launch()
        remote.settle()
        // Two downs and a centre open the TV tab; waiting for "2. World Report" makes sure every
        // test starts on a loaded list.
        keys("D2 C")
        waitFor("2. World Report")
    }

    @After
    fun stop() = remote.stopServer()

    private fun screen() = remote.screen()

    private fun waitFor(text: String, shown: Boolean = true) = remote.waitFor(text, shown)

    /** Keys as D, U (down, up) and C (centre), optionally repeated ("D8"), or a digit. */
    private fun keys(spec: String) = remote.keys(spec)

    @Test
    fun favouriteAddedToTheGroupAndServerThenRemovedMovesTheSelection() {
        assertTrue(screen(), screen().contains("\"Favourites\"") && screen().contains("\"[News]\"") && screen().contains("\"1. News One ★\""))
        // World Report, then Add to favourites: the server's favourites come back with it.
        keys("D8 C D2 C")
        // Square brackets show World Report still selected; the star appears only once the
        // favourites reply is in.
        waitFor("[2. World Report ★]")
        assertTrue(screen(), screen().contains("\"World Report added to favourites\""))
        // The favourites group lists it after the two the data file has.
        keys("U6 C")
        waitFor("[Favourites]")
        val favourites = screen()
        // The range check rejects -1 as well as a later position, so Cinema One must be present
        // and listed before World Report.
        assertTrue(favourites, favourites.indexOf("3. Cinema One ★") in 0 until favourites.indexOf("[2. World Report ★]"))
        // Removing the selected channel while the favourites group shows selects its neighbour.
        keys("D7 C")
        // The wait is for the star to vanish, since World Report itself stays listed outside the
        // favourites group.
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
        // Digits are pressed one by one; 1235 is refused by the server.
        keys("1 2 3 5 C")
        waitFor("Protect code required")
        // The player's channel label must not appear after a refusal.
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
        // The next day's guide replaces today's rather than being added to it, so News Hour must
        // be gone.
        assertFalse(screen(), screen().contains("News Hour"))
    }

    @Test
    fun guideOfADeviceWritingArabicDigitsAsksForTheDayInLatinOnes() {
        // With this locale, default number formatting could write Arabic-Indic digits; the guide
        // still loading today's programme is what the test checks.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        keys("D7 C D4 C")
        waitFor("News Hour]")
        assertTrue(screen(), screen().contains(" News Hour]\""))
    }

    @Test
    fun guideProgrammeBeforeTheOneOnAirPlaysFromItsStart() {
        keys("D7 C D4 C")
        waitFor("News Hour")
        keys("U3 C")
        // The position starts at 0:00 of an hour-long programme, so playback began at the
        // programme's start rather than at the live point.
        waitFor("\"0:00 / 60:00\"")
        assertTrue(screen(), screen().contains("\"Morning Briefing\""))
    }

    @Test
    fun playerControlsHideAndShowAndTheirPanelsSwitchChannelOpenAProgrammeAndToggleTheFavourite() {
        // News One, Watch: the controls show with play/pause focused, hide after 5 s, and the centre key shows them.
        keys("D7 C D2 C")
        waitFor("\"★ 1 News One\"")
        assertTrue(screen(), screen().contains("> \"Play/Pause\""))
        // Six virtual seconds on the main looper pass the five-second hide delay without a real
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitFor("Play/Pause", false)
        keys("C")
        waitFor("> \"Play/Pause\"")
        // Down: the day's programmes; the one before opens from its start.
        keys("D")
        waitFor(" News Hour]\"")
        keys("U C")
        waitFor("\"0:00 / 60:00\"")
        assertTrue(screen(), screen().contains("\"Morning Briefing\""))
        // Up: the channels; World Report, then its favourite toggle twice.
        keys("U D C")
        waitFor("\"2 World Report\"")
        keys("R C")
        waitFor("\"★ 2 World Report\"")
        keys("C")
        waitFor("\"2 World Report\"")
        assertTrue(screen(), screen().contains("> \"Add to favourites\""))
        // The TV list agrees.
        keys("B R D C")
        waitFor("2. World Report")
        waitFor("World Report ★", false)
        assertFalse(screen(), screen().contains("World Report ★"))
    }
}
