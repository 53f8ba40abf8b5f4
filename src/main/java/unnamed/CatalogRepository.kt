/*
 * Serves catalog data to callers by combining network calls made through ApiOrchestrator on the IO
 * dispatcher with local caches and DAOs. Series details are looked up in the local cache first; on
 * a network hit they are stored together with their episodes as channel entries. fetchChannelList
 * only reads those stored entries, so it returns what earlier fetchSeries calls saved. Genres are
 * refreshed only when the cached set is empty or stale, and API failures become Result.failure
 * carrying ErrorInfo.
 */
package unnamed

import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CatalogRepository(
    val services: ServiceContainer,
    val localCache: SettingsLoader,
    val scopeHolder: ScopeHolder,
    val genreSource: GenreSource,
    val store: StoreHolder,
    val cacheHolder: CacheHolder
) {

    /**
     * Reads only the local channel table and makes no network request.
     */
    suspend fun fetchChannelList(): List<ChannelItem> {
        val local = DatabaseCalls.read(store.channelDao.db, true, false, DispatchFunction2(10)) as List<ChannelEntry>
        return local.map { e ->
            ChannelItem(
                id = e.id,
                sourceId = e.idContent,
                order = e.num?.toIntOrNull(),
                title = e.title,
                url = e.url,
                format = e.format,
                seriaNum = e.seriaNum,
                seasonId = e.seasonId,
                seasonNum = e.seasonNum
            )
        }
    }

    /**
     * Resolves the playable address for one channel on the IO dispatcher.
     */
    suspend fun fetchStreamUrl(channelId: String): Result<String> {
        val response = withContext(Dispatchers.IO) {
            val client = services.api
            ApiOrchestrator.getChannelUrl(client, client, channelId)
        }
        return when (response) {
            is ApiSuccess -> {
                val url = response.data.url
                // Turns an "http/ts://" scheme into "http://" and cuts the URL at the first whitespace
                val patched = Pattern.compile("^http(?:/ts)?(?=://)(\\S+).*").matcher(url).replaceAll("http\$1")
                Result.success(patched)
            }
            is ApiFailure -> Result.failure(ErrorInfo(response.error.status, response.error.errorText))
        }
    }

    suspend fun fetchSeries(id: String): Result<SeriesDetails> {
        // Any non-null cached entry is returned at once, with no network request.
        val cached = localCache.fetchSettings(id)
        if (cached != null) return Result.success(cached)

        val response = withContext(Dispatchers.IO) {
            val client = services.api
            ApiOrchestrator.getSeries(client, client, id)
        }
        return when (response) {
            is ApiSuccess -> {
                // A success whose series field is null throws NullPointerException here instead of
                // returning a failure.
                val r = response.data.series!!

                val details = SeriesDetails(
                    id = r.id,
                    name = r.name,
                    country = r.country,
                    seasonNum = r.seasonNum,
                    length = r.length.toIntOrNull(),
                    rateKinopoisk = r.rateKinopoisk,
                    rateMpaa = r.rateMpaa,
                    poster = r.poster,
                    year = r.year,
                    passProtect = r.passProtect,
                    isSerial = r.serial == "1",
                    rateImdb = r.rateImdb,
                    viewed = r.viewed,
                    isFavorite = r.isFavorite,
                    description = r.description,
                    genres = r.genres.map { g -> NameValue(g.id.toString(), g.name) },
                    videos = r.episodes
                )

                // Caches the details together with the time they were loaded
                val seriesDao = localCache.seriesDao
                val entity = VodInfo(
                    details.id, details.name, details.nameOrig, details.description, details.year, details.viewed,
                    details.country, details.poster, details.slider, details.genreStr, details.length, details.isFavorite,
                    details.isSerial, details.seasonNum, details.rateImdb, details.rateKinopoisk, details.rateMpaa,
                    details.passProtect, details.genres, details.videos, details.images, System.currentTimeMillis()
                )
                // The insert runs as a transaction on the series DAO's own database.
                DatabaseCalls.transaction({ seriesDao.insert(entity) }, seriesDao.db)

                // This runs after the details are cached and stores the episodes as channel
                // entries, which is the data fetchChannelList later reads.
                store.channelDao.insertAll(Mappers.toChannelItems(details).map { Mappers.toEntity(it) })
                Result.success(details)
            }
            is ApiFailure -> Result.failure(ErrorInfo(response.error.status, response.error.errorText))
        }
    }

    /**
     * fetchSeries as compiled callers call it: the details or a [ResultFailure], or
     * COROUTINE_SUSPENDED and later the same boxed in a [ResultValue].
     */
    @JvmName("fetchSeriesFrom")
    fun fetchSeries(id: String, continuation: Continuation<Any?>): Any? =
        (suspend { fetchSeries(id).getOrElse { ResultFailure(it) } }).startCoroutineUninterceptedOrReturn(Continuation(continuation.context) {
            // The outer continuation is always resumed with a success, so an error travels as a
            // ResultFailure value inside ResultValue.
            continuation.resumeWith(Result.success(ResultValue(it.getOrElse { e -> ResultFailure(e) })))
        })

    /** fetchChannelList as compiled callers call it: the list, or COROUTINE_SUSPENDED. */
    @JvmName("fetchChannelListFrom")
    fun fetchChannelList(continuation: Continuation<Any?>): Any? =
        (suspend { fetchChannelList() }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Ensures genres are present in genreSource and returns Unit. The caller reads the genres from
     * there, not from this result.
     */
    suspend fun fetchGenres(): Result<Unit> {
        val cachedGenres = genreSource.loadGenres()

        // Cached genres are kept while the stored timestamp is still fresh
        if (cachedGenres.isNotEmpty() && cacheHolder.isFresh(CacheKey.VOD_GENRES)) return Result.success(Unit)

        val response = withContext(Dispatchers.IO) {
            val client = scopeHolder.api
            ApiOrchestrator.getGenres(client, client)
        }
        return when (response) {
            is ApiSuccess -> {
                // Each API genre key becomes a NameValue paired with its cards. Card images are
                // prefixed with a fixed base address, and a missing items list gives no cards.
                val map = response.data.genres?.entries?.associate { (k, v) ->
                    val cards = v.items?.map { c ->
                        SeriesDetails(id = c.id, name = c.name, poster = "https://api.streaming.example" + c.image)
                    } ?: emptyList()
                    NameValue(k.toString(), v.name) to cards
                } ?: emptyMap()
                // If the response has no genres, an empty map is saved.
                genreSource.saveGenres(map)

                val timestampDao = cacheHolder.timestampDao
                // The current time is written only after a successful save, so this timestamp
                // shows when genres were last loaded.
                val entry = CacheTimestamp("vod_genres_last", System.currentTimeMillis())
                DatabaseCalls.write(timestampDao.db, false, true) { connection -> timestampDao.insert(connection, entry) }
                Result.success(Unit)
            }
            is ApiFailure -> {
                // On an API failure, any cached genres, even stale ones, still count as success.
                // The call fails only when nothing is cached.
                if (cachedGenres.isNotEmpty()) return Result.success(Unit)
                Result.failure(ErrorInfo(response.error.status, response.error.errorText))
            }
        }
    }
}
