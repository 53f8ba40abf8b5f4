package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.lanlatro.androidtv.core.database.AppDatabase

/** The repositories' jobs on AppDatabase, built as ServiceFactory case 13 builds it. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var db: AppDatabase

    @Before
    fun buildDatabase() {
        val builder = rr3.g(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "acme_db")
        builder.n = false
        builder.o = true
        builder.p = false
        db = builder.b() as AppDatabase
    }

    private class Entry(override val key: String, override val maxAge: Long) : TimeBasedCacheEntry

    @Test
    fun aCacheStampIsFreshUntilItsMaxAgeHasPassed() = runBlocking {
        val store = db.cacheStore()
        val cache = CacheHolder(store)
        val now = System.currentTimeMillis()
        performSuspending(store.db, false, true) { connection ->
            store.dao.insert(connection, CacheEntry("channel_list", now))
            store.dao.insert(connection, CacheEntry("vod_genres_last", now - 120_000L))
        }
        assertTrue(cache.isFresh(Entry("channel_list", 60)))
        assertFalse(cache.isFresh(Entry("vod_genres_last", 60)))
        assertTrue(cache.isFresh(Entry("vod_genres_last", 180)))
        // A list never stored counts as stale.
        assertFalse(cache.isFresh(Entry("slider_movies", 3600)))
    }
}
