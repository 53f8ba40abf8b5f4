package unnamed

import kotlinx.coroutines.flow.update

class StateUpdateCoroutine(
    private val owner: StateMachineViewModel,
    private val stateIndex: Int
) {
    suspend operator fun invoke(): Unit {
        // Case 0 keeps state in sync with bookmarks and favorites. Case 1 reloads the video. Any
        // other value refreshes the listener with false.
        when (stateIndex) {
            0 -> {
                val bookmarks = owner.repository.bookmarks.createBookmarkQuery()
                val favorites = owner.listener.createFavoriteQuery()
                val combiner = StateCombiner(owner, null)
                val collector = StateCollector(0, owner)
                // Both queries feed one collector, so state is rebuilt whenever either source
                // emits.
                combineAll(
                    collector,
                    SharedSuppliers.nullArray,
                    CombineTransformAdapter(combiner, null, 1),
                    arrayOf(bookmarks, favorites)
                )
            }
            1 -> {
                owner.state.update { state -> state.copy(isLoading = true) }
                owner.repository.fetchVideo()
                owner.state.update { state -> state.copy(isLoading = false) }
            }
            else -> {
                owner.listener.refresh(false)
            }
        }
    }
}
