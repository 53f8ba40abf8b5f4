package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The details' favourite button state: the title as last written and whether it is a favourite. */
data class DetailsState(val isLoading: Boolean, val error: String?, val details: SeriesDetails?, val isBookmarked: Boolean)

/** The VOD favourites on the server: vod_favadd adds a title, vod_favsub takes it out. */
class MovieFavorites(private val api: ApiContext) {
    suspend fun addBookmark(movie: SeriesDetails): Result<Unit> = when (val outcome = RemoteApiCall(api, api, movie.id).addFavorite()) {
        is ApiSuccess -> Result.success(Unit)
        is ApiFailure -> Result.failure(ErrorInfo(outcome.error.status, outcome.error.errorText))
    }

    suspend fun removeBookmark(movie: SeriesDetails): Result<Unit> = when (val outcome = RemoteApiCall(api, api, movie.id).removeFavorite()) {
        is ApiSuccess -> Result.success(Unit)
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
