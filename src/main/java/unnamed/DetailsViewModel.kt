/*
 * Keeps the details screen's state and acts on its favourite button and rate. toggleFavorite reads
 * the current favourite flag and launches PageLoadAction with 1 to remove or 0 to add.
 * MovieFavorites calls the server first and writes or deletes the vod_favorite row only after the
 * server succeeds. UserRates holds the last fetched rates as a flow keyed by title id. AdUtils
 * copies each rate it collects into the view model's state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.room.util.performSuspending
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The details' favourite button state (the title as last written and whether it is a favourite)
 * and the user's rate of the shown title.
 */
data class DetailsState(val isLoading: Boolean, val error: String?, val details: SeriesDetails?, val isBookmarked: Boolean, val rate: Int? = null)

/** The user's rates of titles (vod_manage get_user_rates), as last fetched. */
class UserRates(private val api: ApiContext) {
    /**
     * Starts empty, so query yields null for every title until report first succeeds.
     */
    private val rates = MutableStateFlow<Map<String, Int>>(emptyMap())

    fun query(movie: SeriesDetails): Flow<Int?> = rates.map { it[movie.id] }

    /**
     * A success replaces the whole map. A failure keeps the old rates and returns the server's
     * status and text as ErrorInfo.
     */
    suspend fun report(movie: SeriesDetails): Result<Unit> = when (val outcome = RemoteApiCall(api, api, "").getUserRates()) {
        is ApiSuccess -> {
            @Suppress("UNCHECKED_CAST")
            rates.value = (outcome.data.result as List<UserRateDto>).associate { it.id to it.rate }
            Result.success(Unit)
        }
        is ApiFailure -> Result.failure(ErrorInfo(outcome.error.status, outcome.error.errorText))
    }
}

/** The collectors ReportErrorCoroutine hands a flow's values to: kind 2 puts the user's rate in the details' state. */
class AdUtils(private val kind: Int, private val viewModel: DetailsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // update retries when another write lands in between, so no other field's change is lost.
        // Only rate is replaced.
        viewModel.request.update { it.copy(rate = value as Int?) }
    }
}

/**
 * The VOD favourites: vod_favadd adds a title on the server, vod_favsub takes it out, and the
 * vod_favorite table that Home's favourite movies row reads follows.
 */
class MovieFavorites(private val api: ApiContext, private val local: FavoriteLocal) {
    suspend fun addBookmark(movie: SeriesDetails): Result<Unit> = when (val outcome = RemoteApiCall(api, api, movie.id).addFavorite()) {
        is ApiSuccess -> {
            // Missing details become empty text or 0, and sortIndex is always 0. toLong throws if
            // the id is not a number.
            val row = VodFavoriteEntity(movie.id.toLong(), 0, movie.name ?: "", movie.nameOrig ?: "", movie.description ?: "", movie.viewed ?: 0,
                movie.year ?: 0, movie.rateImdb ?: "", movie.rateKinopoisk ?: "", movie.rateMpaa ?: "", movie.country ?: "", movie.passProtect,
                movie.poster ?: "", movie.genreStr ?: "")
            // Reached only after the server accepted the add, so a failed call leaves the local
            // table unchanged.
            performSuspending(local.db, false, true) { connection -> local.dao.insert(connection, row) }
            Result.success(Unit)
        }
        is ApiFailure -> Result.failure(ErrorInfo(outcome.error.status, outcome.error.errorText))
    }

    suspend fun removeBookmark(movie: SeriesDetails): Result<Unit> = when (val outcome = RemoteApiCall(api, api, movie.id).removeFavorite()) {
        is ApiSuccess -> {
            // A missing row simply deletes nothing and does not count as an error.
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

/** The details screen's favourite toggle (PageLoadAction adds (0) or removes (1) the title) and the user's rate. */
class DetailsViewModel(val bookmarks: MovieFavorites, val metadataCache: UserRates) : ViewModel() {
    val request = MutableStateFlow(DetailsState(false, null, null, false))

    fun toggleFavorite(movie: SeriesDetails) {
        // Uses the state's flag when its details are for the same id, otherwise the movie's own
        // flag. For example, state true and movie false gives 1, a removal.
        val favorite = request.value.details?.takeIf { it.id == movie.id }?.isFavorite ?: movie.isFavorite
        // The launch is tied to viewModelScope, so the action is cancelled when the view model is
        // cleared.
        viewModelScope.launch { PageLoadAction(this@DetailsViewModel, movie, if (favorite) 1 else 0).invoke(this) }
    }
}
