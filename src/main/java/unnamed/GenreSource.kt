/*
 * The map lives only in memory. saveGenres replaces it whole, and @Volatile makes each replacement
 * visible to readers on other threads.
 */
package unnamed

/**
 * The VOD genres with their latest titles as the catalogue last saved them (vod_list); the map is
 * held for the app's run, so a new run starts empty and refetches.
 */
class GenreSource(val requestHolder: RequestHolder) {
    @Volatile
    private var genres: Map<NameValue, List<SeriesDetails>> = emptyMap()

    suspend fun loadGenres(): Map<NameValue, List<SeriesDetails>> = genres

    suspend fun saveGenres(map: Map<NameValue, List<SeriesDetails>>) {
        genres = map
    }
}
