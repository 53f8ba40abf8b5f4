/*
 * Fetches movie pages and genre lists over the network on the IO dispatcher and turns the API's
 * success or failure into a Kotlin Result, with failures carrying the error's code and message.
 * Genres are saved through the DAO. syncGenres skips the network while stored genres exist and the
 * cache reports them fresh, and after a successful save it records the current time as a cache
 * entry.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenreRepository(private val apiService: GenreApi,private val genreDao: GenreDao,val network: GenreService, val database: CacheHolder) {

    // Loads one page of movies for a genre; the first value of the pair is the total count reported by the API
    suspend fun loadPage(genreId: Int?, pageSize: Int?, offset: Int?): Result<Pair<Int, List<Movie>>> {
        val httpClient = network.client

        return when (val response = withContext(Dispatchers.IO) { fetchPage(httpClient, genreId, pageSize, offset) }) {
            is ApiSuccess -> {
                val data = response.data
                // Null entries and a null results list are dropped, so a page without results
                // yields an empty list rather than a failure.
                val movies = data.results?.mapNotNull { dto ->
                    dto?.let {
                        SeriesDetails(id = it.id, name = it.title, year = it.year)
                    }
                }.orEmpty()

                Result.success(Pair(data.totalResults, movies))
            }
            is ApiFailure -> {
                val err = response.error
                Result.failure(ErrorInfo(err.code, err.message))
            }
        }
    }

    // Refreshes the stored genres unless they exist and the cache entry is still fresh
    suspend fun syncGenres(): Result<Unit> {
        val local = genreDao.getGenres()

        // Both conditions must hold, so an empty genre table is fetched again even when the cache
        // entry is fresh.
        if (local.isNotEmpty() && database.isFresh(CacheKey.MOVIE_GENRES)) {
            return Result.success(Unit)
        }

        val client = apiService.client
        when (val res = withContext(Dispatchers.IO) { fetchGenres(client) }) {
            is ApiSuccess -> {
                val genres = res.data.genres.map { genreDto ->
                    Genre(
                        genreDto.id,
                        genreDto.name
                    )
                }
                genreDao.saveGenres(genres)
            }

            is ApiFailure -> return Result.failure(ErrorInfo(res.error.code, res.error.message))
        }

        val cacheDao = database.cacheDao
        // A failed fetch returns before this point, so no timestamp is written and the next call
        // fetches again.
        val entry = CacheEntry("movie_genres", System.currentTimeMillis())
        // The insert runs as a write transaction on the cache DAO's database and suspends until it
        // completes.
        performSuspending(cacheDao.db, false, true) { connection -> cacheDao.insertEntry(connection, entry) }
        return Result.success(Unit)
    }

}
