package unnamed

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import tv.lanlatro.androidtv.core.database.AppDatabase
import tv.lanlatro.androidtv.feature.home.domain.sync.EpgSyncWorker

/** The EPG sync worker run by the WorkManager stand-in on the main looper clock against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class EpgSyncTest {
    private lateinit var server: ApiServer
    private lateinit var db: AppDatabase
    private lateinit var repo: ChannelSyncRepo
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("api.server", "http://127.0.0.1:${server.port()}")
        val app = RuntimeEnvironment.getApplication()
        val builder = rr3.g(app, AppDatabase::class.java, "acme_db")
        builder.n = false
        builder.o = true
        builder.p = false
        db = builder.b() as AppDatabase
        val api = ApiContext(HttpClient(OkHttp) { engine { addInterceptor(ApiHostRedirect) } }, Json, JsonConfig())
        repo = ChannelSyncRepo(StreamStore(api), LoaderStore(db.loaderHolder()), ChannelDao(db.channelLocal(), db.programLocal()), CacheHolder(db.cacheStore()))
        WorkParams.initialize(app, Configuration(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                EpgSyncWorker(appContext, workerParameters, repo, EpgSyncScheduler(appContext))
        }))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.server")
    }

    private fun insertChannels(epgStop: Long) = runBlocking {
        runInTransaction(db, false, true) { c ->
            db.channelLocal().dao.insertAll(c, listOf(101L, 102L).map {
                ChannelEntity(it, 1, 0, "Channel $it", 1, 1, "", "", 0, epgStop, "", emptyList<Any>(), 0, it.toInt(), 0)
            })
        }
    }

    private fun query(sql: String): Long = runBlocking {
        runInTransaction(db, true, false) { c -> c.prepare(sql).use { it.step(); it.getLong(0) } }
    }

    /** Waits for the worker started on the looper to schedule its next run; returns that run's delay. */
    private fun nextRunDelayMs(): Long {
        val until = System.currentTimeMillis() + 20_000
        while (looper.nextScheduledTaskTime == Duration.ZERO && System.currentTimeMillis() < until) Thread.sleep(10)
        return looper.nextScheduledTaskTime.toMillis() - android.os.SystemClock.uptimeMillis()
    }

    @Test
    fun aReadySourceDownloadsTheGuideAndRunsAgainWhenTheFirstProgrammeEnds() {
        insertChannels(0)
        runBlocking {
            runInTransaction(db, false, true) { c -> db.programLocal().dao.insert(c, EpgEntry(101, 0, 1, "old", "")) }
        }
        EpgSyncScheduler(RuntimeEnvironment.getApplication()).scheduleSync(failureCount = 0, delayMs = 0L)
        looper.idle()
        val delay = nextRunDelayMs()
        val now = System.currentTimeMillis() / 1000L
        assertTrue(query("SELECT COUNT(*) FROM programs") > 0)
        assertEquals(0L, query("SELECT COUNT(*) FROM epg_current WHERE progname = 'old'"))
        val firstEnd = query("SELECT MIN(epgStop) FROM channels WHERE epgStop > 0")
        assertTrue(firstEnd > now)
        assertEquals(((firstEnd - now) * 1000L + 5_000L).toDouble(), delay.toDouble(), 2_000.0)
    }

    @Test
    fun failingRunsBackOffFiveTenAndThirtyMinutes() {
        System.setProperty("api.server", "http://127.0.0.1:1")
        insertChannels(System.currentTimeMillis() / 1000L - 10)
        EpgSyncScheduler(RuntimeEnvironment.getApplication()).scheduleSync(failureCount = 0, delayMs = 0L)
        looper.idle()
        val delays = ArrayList<Long>()
        repeat(4) {
            val delay = nextRunDelayMs()
            delays.add(Math.round(delay / 60_000.0))
            looper.idleFor(Duration.ofMillis(delay))
        }
        assertEquals(listOf(5L, 10L, 30L, 30L), delays)
        assertEquals(0L, query("SELECT COUNT(*) FROM programs"))
    }
}
