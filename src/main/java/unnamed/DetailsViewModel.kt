package unnamed

import androidx.lifecycle.ViewModel
import androidx.room.util.performSuspending
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The details' favourite button state: the title as last written and whether it is a favourite. */
data class DetailsState(val isLoading: Boolean, val error: String?, val details: SeriesDetails?, val isBookmarked: Boolean)

/**
 * The VOD favourites: vod_favadd adds a title on the server, vod_favsub takes it out, and the
 * vod_favorite table that Home's favourite movies row reads follows.
 */
class MovieFavorites(private val api: ApiContext, private val local: FavoriteLocal) {
    suspend fun addBookmark(movie: SeriesDetails): Result<Unit> = when (val outcome = RemoteApiCall(api, api, movie.id).addFavorite()) {
        is ApiSuccess -> {
            val row = VodFavoriteEntity(movie.id.toLong(), 0, movie.name ?: "", movie.nameOrig ?: "", movie.description ?: "", movie.viewed ?: 0,
                movie.year ?: 0, movie.rateImdb ?: "", movie.rateKinopoisk ?: "", movie.rateMpaa ?: "", movie.country ?: "", movie.passProtect,
                movie.poster ?: "", movie.genreStr ?: "")
            performSuspending(local.db, false, true) { connection -> local.dao.insert(connection, row) }
            Result.success(Unit)
        }
        is ApiFailure -> Result.failure(ErrorInfo(outcome.error.status, outcome.error.errorText))
    }

    suspend fun removeBookmark(movie: SeriesDetails): Result<Unit> = when (val outcome = RemoteApiCall(api, api, movie.id).removeFavorite()) {
        is ApiSuccess -> {
            performSuspending(local.db, false, true) { connection ->
                connection.prepare("DELETE FROM vod_favorite WHERE id = ?").use { statement ->
                    statement.bindLong(1, movie.id.toLong())
                    statement.step()
                }
            }
            Result.success(Unit)
        }
        is ApiFailure -> Result.failure(ErrorInfo(outcome.error.status, outcome.error.errorText))
    }
}

/** The details screen's favourite toggle: PageLoadAction adds (0) or removes (1) the title. */
class DetailsViewModel(val bookmarks: MovieFavorites) : ViewModel() {
    val request = MutableStateFlow(DetailsState(false, null, null, false))

    fun toggleFavorite(movie: SeriesDetails) {
        val favorite = request.value.details?.takeIf { it.id == movie.id }?.isFavorite ?: movie.isFavorite
        viewModelScope.launch { PageLoadAction(this@DetailsViewModel, movie, if (favorite) 1 else 0).invoke(this) }
    }
}
