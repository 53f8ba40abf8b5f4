/*
 * Helpers for coroutine work in a TV-style UI. One helper collects a single flow from an array
 * into a channel that it shares with sibling collectors. Another registers a device through an API
 * with a stored token. The rest move scroll position and focus in item lists.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects one of several flows into a shared channel; the last collector to finish closes it
internal suspend fun collectIndexed(
    flows: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    results: SendChannel<Any?>,
) {
    try {
        flows[index].collect(IndexedCollector(results, index, 0))
    } finally {
        // The shared counter must start at the number of collectors. Each collector decrements it
        // in finally, even on failure or cancellation, so the channel closes once. With 3
        // collectors, the third to finish takes the count from 1 to 0 and closes it.
        if (remaining.decrementAndGet() == 0) {
            results.close(null)
        }
    }
}

internal suspend fun registerDevice(registrar: DeviceRegistrar): Result<Any?> {
    val api = registrar.api as DeviceApi
    val platform = "atv"
    // The stored token may be null; in that case register receives an empty string instead.
    val token = (registrar.preferences as PreferenceStore).get(PreferenceKeys.TOKEN) as String?
    return api.register(platform, 1, token ?: "")
}

internal suspend fun CoroutineScope.focusAndScroll(
    requester: FocusHandle?,
    controller: ScrollController,
    index: Int,
): Any? {
    if (requester != null) {
        // Focus is requested in a separate child coroutine, so scrolling starts without waiting
        // for it. With no requester, only the scroll happens.
        launch(block = FocusTask(requester, null, 1))
    }
    return controller.scrollTo(index)
}

internal suspend fun focusItem(
    state: ItemListState,
    index: Int,
    requesters: MutableMap<Int?, FocusHandle>,
    key: Int?,
) {
    // One handle is cached per key, a null key included, so repeated calls with the same key reuse
    // that handle.
    val requester = requesters.getOrPut(key) { FocusHandle() }
    moveFocus(state, index, requester, 220)
}

// Scrolls to the item only when it is not visible yet, then focuses it
internal suspend fun scrollAndFocus(
    state: ListScrollState,
    index: Int,
    requesters: List<FocusHandle>,
    enabled: MutableValue<Boolean>,
) {
    if (!enabled.value) return
    if (state.layoutInfo.visibleItems.none { it.index == index }) {
        state.scrollTo(index)
    }
    // An index past the end of the requester list is skipped without throwing.
    requesters.getOrNull(index)?.request()
}
