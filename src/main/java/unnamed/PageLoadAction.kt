/*
 * Adds or removes a bookmark for the given series and mirrors the outcome into the details state
 * flow: stateIndex 0 adds, any other value removes. On success the state takes a copy of the
 * details with the favourite flag set to match; on failure it takes the exception message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PageLoadAction(
    private val repository: DetailsViewModel,
    private val request: SeriesDetails,
    private val stateIndex: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        if (stateIndex == 0) {
            // Only the add path sets loading and clears an earlier error up front; removal leaves
            // both as they are until it finishes.
            repository.request.update { state -> state.copy(isLoading = true, error = null) }
            // exceptionOrNull yields null on success, so the branch below keys on the error alone.
            val error = repository.bookmarks.addBookmark(request).exceptionOrNull()
            if (error == null) {
                repository.request.update { state ->
                    state.copy(
                        isLoading = false,
                        details = request.copy(isFavorite = true),
                        isBookmarked = true
                    )
                }
            } else {
                // Details and the bookmark flag stay unchanged on failure, and error.message may
                // itself be null.
                repository.request.update { state -> state.copy(isLoading = false, error = error.message) }
            }
        } else {
            val error = repository.bookmarks.removeBookmark(request).exceptionOrNull()
            if (error == null) {
                repository.request.update { state ->
                    state.copy(
                        isLoading = false,
                        details = request.copy(isFavorite = false),
                        isBookmarked = false
                    )
                }
            } else {
                repository.request.update { state -> state.copy(isLoading = false, error = error.message) }
            }
        }
    }
}
