/*
 * Creates TvPlayerViewModel through the shell's factory over the graph, drives it with
 * TvPlayerAction and watches both its state flow and its private ExoPlayer, read by reflection.
 * settle alternates main-looper idles with short sleeps because API replies arrive on other
 * threads. idleFor moves the looper clock forward to fire the per-minute saves, the progress
 * ticker, the one-second digit timeout and programme ends. Server-side effects are read over HTTP
 * for bookmarks and favourites, or by reflection on the server's epg and progressTv fields. Each
 * test opens a channel first so that the channel list and guide are stored.
 */
package unnamed

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import tv.lanlatro.androidtv.Remote
import tv.lanlatro.androidtv.LanlatroApplication

/** The live-TV player's view model, made by the shell's factory over the app's graph, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TvPlayerTest {
    private val remote = Remote()
    private lateinit var viewModel: TvPlayerViewModel

    @Before
    fun start() {
        remote.startServer()
        val app = RuntimeEnvironment.getApplication() as LanlatroApplication
        viewModel = viewModelFactory(remote.graph()).create(TvPlayerViewModel::class.java, null) as TvPlayerViewModel
    }

    @After
    fun stop() {
        remote.stopServer()
    }

    // Runs the main looper until the state holds what is waited for (the API calls answer on other threads).
    private fun settle(until: (PlayerState) -> Boolean) {
        // 10,000,000,000 ns is a 10 s limit on real time.
        val end = System.nanoTime() + 10_000_000_000L
        while (!until(viewModel.state.value) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A last idle runs whatever the final state change queued, even when the wait timed out.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A programme's id as the API stand-in gives it: its channel's id, then its start.
    private fun id(name: String): Long = (ApiServer::class.java.getDeclaredField("epg").apply { isAccessible = true }.get(remote.server) as List<*>)
        .map { it as Map<*, *> }.first { it["name"] == name }["id"] as Long

    /**
     * The player is a private field, so reflection is the only way to check isPlaying and
     * position.
     */
    private fun player(): ExoPlayer = TvPlayerViewModel::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }.get(viewModel) as ExoPlayer

    @Test
    fun opensLiveChannelWithItsProgrammeAndPlays() {
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Live(101, null)))
        settle { player().isPlaying }
        val state = viewModel.state.value
        assertEquals("News One", state.channel!!.name)
        assertEquals("News Hour", state.program!!.title)
        assertTrue(player().isPlaying)
    }

    @Test
    fun pauseAndEveryMinuteOfPlaySaveProgressOnTheServer() {
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Live(101, null)))
        settle { player().isPlaying }
        val bookmarks = "http://127.0.0.1:${remote.server.port()}/api/json/v2/bookmarks_tv"
        // Right after opening, no bookmark exists yet for the programme on air.
        assertFalse(java.net.URL(bookmarks).readText().contains("\"epgId\":" + id("News Hour")))
        // A minute of play on a catch-up channel saves on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        settle { java.net.URL(bookmarks).readText().contains("\"epgId\":" + id("News Hour")) }
        assertTrue(java.net.URL(bookmarks).readText().contains("\"epgId\":" + id("News Hour")))
        // A manual pause saves at once.
        viewModel.onAction(TvPlayerAction.SwitchChannel(201))
        settle { it.channel?.id == 201 && player().isPlaying }
        viewModel.onAction(TvPlayerAction.TogglePlayback)
        assertFalse(player().isPlaying)
        // The pause is saved under whichever programme is current on channel 201.
        val saved = "\"epgId\":" + viewModel.state.value.program!!.id
        settle { java.net.URL(bookmarks).readText().contains(saved) }
        assertTrue(java.net.URL(bookmarks).readText().contains(saved))
    }

    @Test
    fun theTickerAdvancesThePositionAndReportsTenPercent() {
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Live(101, null)))
        settle { player().isPlaying }
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Archive(id("Morning Briefing"), null)))
        settle { it.program?.id == id("Morning Briefing") && player().isPlaying }
        // An hour's programme played from its start: 10 % is reached at 360 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(370))
        // progressTv maps a programme id, as text, to the last reported percentage.
        val reported = ApiServer::class.java.getDeclaredField("progressTv").apply { isAccessible = true }.get(remote.server) as Map<*, *>
        settle { reported[id("Morning Briefing").toString()] == 10L }
        assertEquals(10L, reported[id("Morning Briefing").toString()])
        assertTrue(viewModel.state.value.position >= 360L)
        // Paused, the position stands still; played again, it goes on.
        viewModel.onAction(TvPlayerAction.TogglePlayback)
        val paused = viewModel.state.value.position
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Ten seconds while paused leave the position unchanged.
        assertEquals(paused, viewModel.state.value.position)
        viewModel.onAction(TvPlayerAction.TogglePlayback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(viewModel.state.value.position > paused)
    }

    @Test
    fun toggleFavoriteAddsThePlayingChannelOnTheServer() {
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Live(102, null)))
        settle { player().isPlaying }
        val favorites = "http://127.0.0.1:${remote.server.port()}/api/json/favorites"
        assertFalse(java.net.URL(favorites).readText().contains("\"channel_id\":\"102\""))
        viewModel.onAction(TvPlayerAction.ToggleFavorite)
        settle { java.net.URL(favorites).readText().contains("\"channel_id\":\"102\"") }
        assertTrue(java.net.URL(favorites).readText().contains("\"channel_id\":\"102\""))
    }

    @Test
    fun lockedChannelRefusesWrongPinAndPlaysWithTheRightOne() {
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Live(202, null)))
        // Channel 202 asks for a PIN before any stream starts.
        settle { it.pinRequired }
        assertTrue(viewModel.state.value.pinRequired)
        assertFalse(player().isPlaying)
        // get_url answers code 3 to a wrong code: the PIN is asked again and nothing plays.
        viewModel.onAction(TvPlayerAction.SubmitPin("0000"))
        settle { false }
        assertTrue(viewModel.state.value.pinRequired)
        // A wrong PIN leaves the player IDLE, not ERROR, which keeps it apart from a failed call.
        assertEquals(PlaybackState.IDLE, viewModel.state.value.status)
        assertFalse(player().isPlaying)
        viewModel.onAction(TvPlayerAction.SubmitPin("1234"))
        settle { player().isPlaying }
        assertEquals("Late Night", viewModel.state.value.channel!!.name)
        assertNotEquals(PlaybackState.ERROR, viewModel.state.value.status)
    }

    @Test
    fun aStreamCallFailingOtherwiseIsAnError() {
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Live(101, null)))
        settle { player().isPlaying }
        // The channel list is stored; with the server gone, get_url fails with no code.
        remote.server.stop()
        viewModel.onAction(TvPlayerAction.SwitchChannel(102))
        settle { it.status == PlaybackState.ERROR }
        assertEquals(PlaybackState.ERROR, viewModel.state.value.status)
        assertFalse(viewModel.state.value.pinRequired)
        // Once the server answers again, switching channel plays, and the error is gone.
        remote.server = ApiServer.start(remote.server.port())
        viewModel.onAction(TvPlayerAction.SwitchChannel(101))
        settle { it.channel?.id == 101 && player().isPlaying && it.status != PlaybackState.ERROR }
        assertTrue(player().isPlaying)
        assertNotEquals(PlaybackState.ERROR, viewModel.state.value.status)
    }

    @Test
    fun threeDigitsOpenTheirChannelOneSecondAfterTheLast() {
        for (digit in listOf(1, 0, 2)) viewModel.onAction(TvPlayerAction.DigitInput(digit))
        assertEquals("102", viewModel.state.value.channelNumberInput)
        // 900 ms is short of the one-second wait, so no channel has opened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertNull(viewModel.state.value.channel)
        // A fourth digit starts a new number.
        viewModel.onAction(TvPlayerAction.DigitInput(1))
        assertEquals("1", viewModel.state.value.channelNumberInput)
        for (digit in listOf(0, 2)) viewModel.onAction(TvPlayerAction.DigitInput(digit))
        // One second after the last digit, number 102 opens channel 102.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle { it.channel != null }
        assertEquals(102, viewModel.state.value.channel!!.id)
        // The typed number is cleared once the channel opens.
        assertNull(viewModel.state.value.channelNumberInput)
    }

    @Test
    fun seekInAFinishedProgrammeStopsNineHundredSecondsBehindLive() {
        // The channel's guide is stored once it plays; Morning Briefing ended when News Hour began,
        // and its archive plays from its start.
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Live(101, null)))
        settle { player().isPlaying }
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Archive(id("Morning Briefing"), null)))
        settle { it.program?.id == id("Morning Briefing") && player().isPlaying }
        val program = viewModel.state.value.program!!
        assertEquals(0L, player().currentPosition / 1000L)
        viewModel.onAction(TvPlayerAction.Seek(100_000))
        settle { player().currentPosition > 1000L }
        val now = System.currentTimeMillis() / 1000L - viewModel.state.value.timeOffset
        // The seek stops 900 s behind live or 5 s before the programme's end, whichever is
        // earlier: with a start 7,200 s ago and 3,600 s duration, min(6,300, 3,595) = 3,595.
        val expected = minOf(now - 900L - program.startTime, program.durationSeconds() - 5L)
        // Two seconds of slack cover play between the seek and this read.
        assertTrue(Math.abs(player().currentPosition / 1000L - expected) <= 2)
        viewModel.onAction(TvPlayerAction.Seek(-100_000))
        settle { player().currentPosition < 1000L }
        // A large backward seek stops at the programme's start.
        assertEquals(0L, player().currentPosition / 1000L)
    }

    @Test
    fun aCatchUpProgrammeEndsWithOneHundredPercentAndTheNextProgrammeShows() {
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Live(101, null)))
        settle { player().isPlaying }
        viewModel.onAction(TvPlayerAction.Open(PlaybackSource.Archive(id("Morning Briefing"), null)))
        settle { it.program?.id == id("Morning Briefing") && player().isPlaying }
        // After 59 minutes of the hour-long programme, it is still current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59))
        assertEquals("Morning Briefing", viewModel.state.value.program!!.title)
        // The final minute ends it; the next programme becomes current and 100 % is reported for
        // the one that ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        settle { it.program?.id == id("News Hour") }
        assertEquals("News Hour", viewModel.state.value.program!!.title)
        val reported = ApiServer::class.java.getDeclaredField("progressTv").apply { isAccessible = true }.get(remote.server) as Map<*, *>
        settle { reported[id("Morning Briefing").toString()] == 100L }
        assertEquals(100L, reported[id("Morning Briefing").toString()])
    }
}
