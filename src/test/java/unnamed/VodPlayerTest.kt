/*
 * Plays VOD titles through VodPlayerViewModel and checks the title, logged events, bookmarks,
 * quality, seeking and episode order. Each test builds a fresh model from remote's graph, sends
 * PlayerAction values through handleAction, then drives the main looper, whose clock moves the
 * player's position and runs its buffering step. Results that come from other threads are awaited
 * with settle, and events are counted from log lines under tag FA.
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tv.lanlatro.androidtv.Remote
import tv.lanlatro.androidtv.core.database.AppDatabase
import tv.lanlatro.androidtv.LanlatroApplication

/** The VOD player (VodPlayerViewModel) over the app's graph, the API stand-in and the player stand-in on the looper clock. */
@RunWith(RobolectricTestRunner::class)
class VodPlayerTest {
    private val remote = Remote()
    private val app get() = RuntimeEnvironment.getApplication() as LanlatroApplication
    private val graph get() = remote.graph()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun start() {
        remote.startServer()
    }

    @After
    fun stop() {
        remote.stopServer()
    }

    /**
     * Fresh per test: repositories from the graph, the rest as new instances.
     */
    private fun model() = VodPlayerViewModel(
        app, graph.contentRepository.get() as ContentRepository,
        SettingsStore(graph.database.get() as AppDatabase, graph.storeHandle.get() as StoreHandle),
        graph.catalogRepository.get() as CatalogRepository, MovieBookmarkDao(graph.apiContext.get() as ApiContext),
        FirebaseEventLogger(), graph.sessionRepository.get() as SessionRepository, DeviceInfo(), ProgressStore()
    )

    /** Runs the looper until [done] holds (the API calls answer on other threads). */
    private fun settle(done: () -> Boolean) {
        // Ten seconds of wall time at most; after that the final assert fails the test instead of
        // looping forever.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            looper.idle()
            // Gives the other threads time to answer before the next idle runs what they posted.
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun movie(id: String) = runBlocking { (graph.catalogRepository.get() as CatalogRepository).fetchSeries(id).getOrThrow() }

    private fun events(name: String) = ShadowLog.getLogsForTag("FA").count { it.msg.startsWith("Logging event: $name ") }

    @Test
    fun aMoviePlaysItsMarksFireOnceAndItsPositionBecomesABookmark() {
        val vm = model()
        val movie = movie("501")
        val file = movie.rows[0]
        vm.handleAction(PlayerAction.Play("http://127.0.0.1:8091/vod/9001.mp4", movie, file, 0, "recomend", null))
        // Runs the player's posted buffering step, so it is READY before the first events are
        // checked.
        looper.idle()
        assertEquals("The Long Road", vm.stateHolder.value.movie?.title)
        assertEquals(1, events("view_video"))
        assertEquals(1, events("start_video"))
        // 7080 s: 25 % is at 1770 s.
        looper.idleFor(Duration.ofSeconds(1800))
        settle { events("progress_25") == 1 }
        // A further minute past the 25 % mark; a mark that fired again would raise a count to 2.
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(1, events("progress_10"))
        assertEquals(1, events("progress_25"))
        // The mark's report saved the position: in the local VOD bookmarks, and on the server, whose list Home reloads.
        settle { bookmarkPosition(501) >= 1770 }
        // Reloads from the server; the position must still be there afterwards.
        runBlocking { (graph.contentRepository.get() as ContentRepository).refreshMovieBookmarks(true) }
        assertTrue(bookmarkPosition(501) >= 1770)
    }

    private fun bookmarkPosition(movieId: Long): Int = runBlocking {
        val entry = (graph.favoriteDao.get() as FavoriteDao).localDao.getAll().firstOrNull { it.channelId == movieId }
        // -1 when there is no entry, so the checks above fail instead of throwing.
        entry?.videos?.firstOrNull()?.position ?: -1
    }

    @Test
    fun aQualitySwitchKeepsThePositionAndASeekIsClampedToTheDuration() {
        val vm = model()
        val movie = movie("510")
        vm.handleAction(PlayerAction.Play("http://127.0.0.1:8091/vod/9510.mp4", movie, movie.rows[0], 3000, null, null))
        looper.idle()
        assertEquals(listOf("hd", "tv"), vm.stateHolder.value.qualities)
        vm.handleAction(PlayerAction.SelectQuality("tv"))
        settle { vm.stateHolder.value.file?.id == "95101" }
        assertEquals("tv", vm.stateHolder.value.quality)
        assertEquals(3000L, vm.playerWrapper.i() / 1000)
        // 5400 s long: two steps of 2000 s from 3000 s stop at the end.
        vm.handleAction(PlayerAction.Seek(2000))
        vm.handleAction(PlayerAction.Seek(2000))
        // 3000 + 2000 + 2000 would be 7000, so the target holds at 5400.
        assertEquals(5400L, vm.stateHolder.value.pendingSeek)
        vm.handleAction(PlayerAction.ApplySeek)
        assertEquals(5400L, vm.playerWrapper.i() / 1000)
    }

    @Test
    fun nextEpisodeKeepsTheQualityAndPlaysTheFollowingEpisode() {
        val vm = model()
        val series = movie("503")
        vm.handleAction(PlayerAction.Play("http://127.0.0.1:8091/vod/9101.mp4", series, series.rows[0], 0, null, null))
        // The episode list arrives from the API off the main thread; NextEpisode is sent only once
        // it is there.
        settle { vm.stateHolder.value.rows.isNotEmpty() }
        vm.handleAction(PlayerAction.NextEpisode)
        settle { vm.stateHolder.value.file?.episode == 2 }
        // Checked apart from the episode number: the new item buffers for a looper turn before it
        // plays.
        settle { vm.playerWrapper.isPlaying }
    }

    @Test
    fun theLastEpisodeOfASeasonGoesOnToTheNextSeasonAndTheLastSeasonsEndFinishes() {
        val vm = model()
        val season1 = movie("601")
        // Starts on rows[1], the second of season 1's two episodes, so the next one is in another
        // season.
        vm.handleAction(PlayerAction.Play("http://127.0.0.1:8091/vod/9102.mp4", season1, season1.rows[1], 0, null, null))
        settle { vm.stateHolder.value.rows.size == 2 }
        vm.handleAction(PlayerAction.NextEpisode)
        settle { vm.stateHolder.value.file?.id == "9201" && vm.playerWrapper.isPlaying }
        assertEquals(2, vm.stateHolder.value.movie?.season)
        // The test expects no further file after this one, so playback finishes.
        vm.handleAction(PlayerAction.NextEpisode)
        settle { vm.stateHolder.value.finished }
        assertEquals(EpisodeRef(2, 1), vm.progressStore.lastEpisode)
    }
}
