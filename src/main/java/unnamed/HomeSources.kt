/*
 * A VOD row source for Home. observe hands back the stored flow unchanged, and refresh asks the
 * content repository to reload only the rows this kind owns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A VOD row of Home: its stored rows as they change, and the refresh that fills them from the API
 * (kind 0 the recommendations, 1 the VOD bookmarks; the favourite movies, kind 2, are filled
 * elsewhere).
 */
class VodRowSource(private val repository: ContentRepository, private val rows: Flow<List<Any?>>, private val kind: Int) {
    fun observe(): Flow<List<Any?>> = rows

    /**
     * Kinds other than 0 and 1 succeed at once without any call. Bookmarks are refreshed with the
     * flag false.
     */
    suspend fun refresh(): Result<Unit> = when (kind) {
        0 -> repository.refreshRecommendationMovies()
        1 -> repository.refreshMovieBookmarks(false)
        else -> Result.success(Unit)
    }
}

/** Home's store of favourite movies: the content repository they are kept by. */
class FavoriteMovieStore(@JvmField val repository: ContentRepository)

/** The scope Home's one-off events run on, one after the other. */
class SequentialScope
