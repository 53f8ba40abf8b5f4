/*
 * Tests the data layer at two levels. buildDatabase creates a separate AppDatabase file, acme_db,
 * for the cache-freshness test. The second test takes the app graph's own database and
 * repositories against a local ApiServer chosen through the api.server property. It refreshes
 * every kind of content, checks that rows landed, then stops the server and checks that a failed
 * refresh keeps the stored rows.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ApiServer
import tv.lanlatro.androidtv.LanlatroApplication
import tv.lanlatro.androidtv.core.database.AppDatabase

/** The repositories' jobs on AppDatabase, built as ServiceFactory case 13 builds it. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var db: AppDatabase

    @Before
    fun buildDatabase() {
        val builder = RoomBuilders.g(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "acme_db")
        builder.n = false
        builder.o = true
        builder.p = false
        db = builder.b() as AppDatabase
    }

    /**
     * maxAge is in seconds: a stamp 120,000 ms old is stale at 60 and fresh at 180.
     */
    private class Entry(override val key: String, override val maxAge: Long) : TimeBasedCacheEntry

    @Test
    fun aCacheStampIsFreshUntilItsMaxAgeHasPassed() = runBlocking {
        val store = db.cacheStore()
        val cache = CacheHolder(store)
        val now = System.currentTimeMillis()
        // Both cache stamps are written in one write transaction on a single connection.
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

    /**
     * The table text is concatenated into the query, so callers can add a WHERE clause after the
     * name.
     */
    private suspend fun count(db: AppDatabase, table: String): Long = performSuspending(db, true, false) { c ->
        c.prepare("SELECT COUNT(*) FROM $table").use { it.step(); it.getLong(0) }
    }

    @Test
    fun theGraphsRepositoriesRefreshIntoTheDatabaseAndKeepItWithoutTheServer() = runBlocking<Unit> {
        // Port 0 lets the OS pick a free port, and the property points the graph's API calls at
        // it.
        val server = ApiServer.start(0)
        System.setProperty("api.server", "http://127.0.0.1:${server.port()}")
        val app = RuntimeEnvironment.getApplication() as LanlatroApplication
        val graph = app.componentManager.value as AppComponent
        // Both reads return the same instance, so the graph and its repositories are shared, not
        // rebuilt on each get.
        assertSame(graph, app.componentManager.value)
        val content = graph.contentRepository.get() as ContentRepository
        assertSame(content, graph.contentRepository.get())
        val graphDb = graph.database.get() as AppDatabase
        try {
            assertTrue(content.refreshChannelList(0, false).isSuccess)
            assertTrue(content.refreshFavoriteChannels(true).isSuccess)
            assertTrue(content.addFavorite(102).isSuccess)
            // channelId is compared as the text '102', which is how the favourites table stores
            // it.
            assertEquals(1L, count(graphDb, "channel_favorite WHERE channelId = '102'"))
            assertTrue(content.removeFavorite(102).isSuccess)
            assertEquals(0L, count(graphDb, "channel_favorite WHERE channelId = '102'"))
            // ServiceLocator's adapter over the same repository observes the stored favourites.
            assertEquals(2, (BookmarkRepository(content, 1).observeFavorites().first() as List<*>).size)
            assertTrue(content.refreshTvBookmarks(true).isSuccess)
            assertTrue(content.refreshMovieBookmarks(true).isSuccess)
            assertTrue(content.refreshSliderMovies().getOrThrow().isNotEmpty())
            assertTrue(content.refreshRecommendationMovies().isSuccess)
            assertTrue((ServiceFactory(graph, 60).get() as GenreRepository).syncGenres().isSuccess)
            // Today's date is formatted as ddMMyy for the forecast call.
            val today = SimpleDateFormat("ddMMyy", Locale.US).format(Date())
            assertTrue((ServiceFactory(graph, 91).get() as WeatherRepository).fetchForecastsForDate(101, today).isSuccess)
            for (table in listOf("channels", "channel_group", "tv_bookmark_permanent", "vod_bookmark_temporary", "vod_slider",
                    "vod_recommendation", "genres", "programs WHERE channelId = 101")) {
                // Every listed table must have rows, and the table text doubles as the failure
                // message.
                assertTrue(table, count(graphDb, table) > 0)
            }
        } finally {
            server.stop()
        }
        // The row count is taken after the server stops, so the comparison shows the failed
        // refresh deleted nothing.
        val channels = count(graphDb, "channels")
        // favoritesOnly skips the cache stamp, so this asks the stopped server and keeps the rows.
        assertTrue(content.refreshChannelList(0, true).isSuccess)
        assertEquals(channels, count(graphDb, "channels"))
        // Cleared so later tests do not send requests to the stopped server.
        System.clearProperty("api.server")
    }
}
