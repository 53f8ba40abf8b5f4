/*
 * A coroutine body that sets focusedIndex to position in the view model's PageUiState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MainViewModel's focus bookkeeping (kind 0): the item at position of the row in focus is the one in focus. */
class RowFocusTracker(private val viewModel: MainViewModel, private val position: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        while (true) {
            val value = state.value as PageUiState
            // Each pass rereads the state and calls h with it and with its copy whose focusedIndex
            // is position. The loop ends only when h returns true.
            if (state.h(value, value.copy(focusedIndex = position))) return
        }
    }
}
