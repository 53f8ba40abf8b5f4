/*
 * Checks the guide sync that the app graph schedules at start, with the worker run on
 * Robolectric's paused main looper. start launches the local API server and builds the graph, and
 * the helpers write channels into the graph's database and read it back with raw SQL inside
 * transactions. The delay the worker picks for its next run is read from the looper's next
 * scheduled task time. One test covers a successful download and its reschedule from the earliest
 * channel epgStop, and the other points the API at a dead address and records the backoff between
 * retries.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.lanlatro.androidtv.Remote
import tv.lanlatro.androidtv.core.database.AppDatabase

/**
 * The EPG sync as the app's start sets it up (graph, worker factory, first sync), run by the
 * WorkManager stand-in on the main looper clock against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class EpgSyncTest {
    private val remote = Remote()
    private lateinit var db: AppDatabase
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun start() {
        remote.startServer()
        // The Application's start registered the worker factory and enqueued the first sync.
        val component = remote.graph()
        db = component.database.get() as AppDatabase
    }

    @After
    fun stop() {
        remote.stopServer()
    }

    private fun insertChannels(epgStop: Long) = runBlocking {
        runInTransaction(db, false, true) { c ->
            db.channelLocal().dao.insertAll(c, listOf(101L, 102L).map {
                // Two channels, 101 and 102, share one epgStop so each test decides whether the
                // stored guide looks current or ended; the remaining positional values are the
                // same for both rows.
                ChannelEntity(it, 1, 0, "Channel $it", 1, 1, "", "", 0, epgStop, "", emptyList<Any>(), 0, it.toInt(), 0)
            })
        }
    }

    private fun query(sql: String): Long = runBlocking {
        // Steps the statement once and returns column 0 of its first row, which suits the
        // single-value COUNT and MIN queries the tests run.
        runInTransaction(db, true, false) { c -> c.prepare(sql).use { it.step(); it.getLong(0) } }
    }

    /** Waits for the worker started on the looper to schedule its next run; returns that run's delay. */
    private fun nextRunDelayMs(): Long {
        val until = System.currentTimeMillis() + 20_000
        // A zero time means nothing is queued yet, and the worker's network and database work
        // finishes on other threads, so this polls real time for up to 20 s. The result is
        // scheduled uptime minus current uptime: a task due at uptime 65,000 ms with the clock at
        // 5,000 ms gives 60,000.
        while (looper.nextScheduledTaskTime == Duration.ZERO && System.currentTimeMillis() < until) Thread.sleep(10)
        return looper.nextScheduledTaskTime.toMillis() - android.os.SystemClock.uptimeMillis()
    }

    @Test
    fun aReadySourceDownloadsTheGuideAndRunsAgainWhenTheFirstProgrammeEnds() {
        insertChannels(0)
        runBlocking {
            // A programme titled "old" is stored first so the test can show the download replaced
            // it rather than adding to it.
            runInTransaction(db, false, true) { c -> db.programLocal().dao.insert(c, EpgEntry(101, 0, 1, "old", "")) }
        }
        looper.idle()
        val delay = nextRunDelayMs()
        val now = System.currentTimeMillis() / 1000L
        assertTrue(query("SELECT COUNT(*) FROM programs") > 0)
        assertEquals(0L, query("SELECT COUNT(*) FROM epg_current WHERE progname = 'old'"))
        val firstEnd = query("SELECT MIN(epgStop) FROM channels WHERE epgStop > 0")
        assertTrue(firstEnd > now)
        // The next run is due 5 s after the first programme ends: an end 600 s from now gives
        // 605,000 ms, within 2 s of slack for time spent between the worker's reading and this
        // one.
        assertEquals(((firstEnd - now) * 1000L + 5_000L).toDouble(), delay.toDouble(), 2_000.0)
    }

    @Test
    fun failingRunsBackOffFiveTenAndThirtyMinutes() {
        // Port 1 on loopback serves no API, so every attempt fails, as the zero programme count at
        // the end confirms.
        System.setProperty("api.server", "http://127.0.0.1:1")
        insertChannels(System.currentTimeMillis() / 1000L - 10)
        looper.idle()
        val delays = ArrayList<Long>()
        repeat(4) {
            val delay = nextRunDelayMs()
            delays.add(Math.round(delay / 60_000.0))
            // Advancing the looper by exactly the returned delay fires the next attempt. The
            // minutes are rounded, and the fourth failure repeats 30, so the backoff stops growing
            // at its third step.
            looper.idleFor(Duration.ofMillis(delay))
        }
        assertEquals(listOf(5L, 10L, 30L, 30L), delays)
        assertEquals(0L, query("SELECT COUNT(*) FROM programs"))
    }
}
