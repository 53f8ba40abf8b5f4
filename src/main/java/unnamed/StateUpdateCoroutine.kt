/*
 * Coroutine body whose work is chosen by stateIndex: 0 combines the first bookmark page and the
 * favourites stream into the owner's state, 1 wraps a video fetch in loading flags, and any other
 * value asks the listener to refresh with false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class StateUpdateCoroutine(
    private val owner: StateMachineViewModel,
    completion: Continuation<*>?,
    private val stateIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (stateIndex) {
            0 -> {
                val bookmarks = owner.repository.bookmarks.observePage(0)
                val favorites = owner.listener.observeFavorites()
                val combiner = StateCombiner(owner, null)
                val collector = StateCollector(0, owner)
                combineAll(
                    collector,
                    SharedSuppliers.nullArray,
                    CombineTransformAdapter(combiner, null, 1),
                    arrayOf(bookmarks, favorites)
                )
            }
            1 -> {
                // The cast requires the held state to be a ChannelListState; any other type throws
                // here.
                owner.stateHolder.update { state -> (state as ChannelListState).copy(isLoading = true) }
                // Observers see isLoading true only while this fetch is suspended.
                owner.repository.fetchVideo()
                owner.stateHolder.update { state -> (state as ChannelListState).copy(isLoading = false) }
            }
            else -> {
                owner.listener.refresh(false)
            }
        }
    }
}
