/*
 * Runs one of two coroutine bodies against viewModel for sourceId, chosen by classId and driven by
 * label as a suspend state machine. Each body fetches from viewModel.store and reduces the fetched
 * items to one ChannelItem per non-null groupId, chosen by highest quality rank. It then writes
 * the result into viewModel.state through retry loops that rebuild the new ContentState from the
 * latest value until h accepts it. The refresh body marks the state as loading first, and when no
 * item belongs to the source it hands over to a new series instance; otherwise it ends by calling
 * viewModel.loadSource. The series body also caches the fetched details or records the failure
 * message.
 */
package unnamed

import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// classId 0 loads the series details of the source, any other id refreshes its items
class RefreshStateLambda(
    @JvmField val viewModel: ContentViewModel,
    @JvmField val sourceId: String,
    completion: Continuation<Any?>?,
    @JvmField val classId: Int
) : SuspendLambdaBase(2, completion), CompiledLambda2 {
    /**
     * Resume point: 0 before the first fetch, 1 after the fetch, and, in the refresh body only, 2
     * after loadSource.
     */
    @JvmField var label = 0

    override fun j(scope: Any?, completion: Any?): Any? {
        // A new instance bound to completion is built by q and started with Unit; the scope is
        // only cast, and q ignores it.
        return (q(completion as Continuation<Any?>, scope as CoroutineScope) as RefreshStateLambda).s(Unit)
    }

    override fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (classId) {
            // classId 0 is kept; any other value becomes 1, which selects the same refresh body.
            0 -> return RefreshStateLambda(viewModel, sourceId, completion, 0)
            else -> return RefreshStateLambda(viewModel, sourceId, completion, 1)
        }
    }

    override fun s(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (classId) {
            0 -> {
                val series: Any?
                when (label) {
                    0 -> {
                        ResultHelpers.i(result)
                        val store = viewModel.store
                        // label is set before the call so that a resume through s enters branch 1
                        // with the fetched value.
                        label = 1
                        series = store.fetchSeries(sourceId, this)
                        if (series === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultHelpers.i(result)
                        // On resume the fetched value arrives as a ResultValue and is unwrapped
                        // before the same failure check used on the direct path.
                        series = (result as ResultValue).value
                    }
                    else -> {
                        oy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val error = ResultValue.exceptionOrNull(series)
                if (error == null) {
                    val details = series as SeriesDetails
                    val videos = details.videos
                    // Every video is mapped with the shared details into a ChannelItem.
                    val items = ArrayList<ChannelItem>(CollectionSizes.collectionSizeOrDefault(videos, 10))
                    for (episode in videos) {
                        items.add(Mappers.toChannelItem(episode as ContentItem, details))
                    }
                    // A LinkedHashMap keeps groups in order of first appearance: items a, b, c, d
                    // with groupIds 3, null, 3, 5 give {3: [a, c], null: [b], 5: [d]}.
                    val groups = LinkedHashMap<Int?, MutableList<ChannelItem>>()
                    val size = items.size
                    var index = 0
                    while (index < size) {
                        val item = items[index]
                        index++
                        val key = item.groupId
                        var group = groups[key]
                        if (group == null) {
                            group = ArrayList()
                            groups[key] = group
                        }
                        group.add(item)
                    }
                    // Items without a group id are left out
                    val pairs = ArrayList<Pair<Any?, Any?>>()
                    for (entry in groups.entries) {
                        val key = entry.key
                        val value = entry.value
                        val pair: Pair<Any?, Any?>?
                        if (key != null) {
                            pair = Pair(key, value)
                        } else {
                            pair = null
                        }
                        if (pair != null) {
                            pairs.add(pair)
                        }
                    }
                    val byGroup = MapHelpers.toMap(pairs)
                    val best = LinkedHashMap<Any?, ChannelItem>(MapHelpers.mapCapacity(byGroup.size))
                    for (entry in byGroup.entries) {
                        val key = entry.key
                        val value = entry.value as List<*>
                        // Pick the item with the highest quality rank of the group
                        val iterator = value.iterator()
                        // The scan replaces top only on a strictly higher rank, so ties keep the
                        // earlier item: ranks 2, 5, 5 pick the second item.
                        var top: Any?
                        if (!iterator.hasNext()) {
                            top = null
                        } else {
                            top = iterator.next()
                            if (iterator.hasNext()) {
                                var rank = ContentViewModel.qualityRank((top as ChannelItem).quality)
                                do {
                                    val candidate = iterator.next()
                                    val candidateRank = ContentViewModel.qualityRank((candidate as ChannelItem).quality)
                                    if (rank < candidateRank) {
                                        top = candidate
                                        rank = candidateRank
                                    }
                                } while (iterator.hasNext())
                            }
                        }
                        var chosen = top as ChannelItem?
                        if (chosen == null) {
                            chosen = CollectionHelpers.first(value) as ChannelItem
                        }
                        best[key] = chosen
                    }
                    // bestItems holds one chosen item per group with a non-null groupId.
                    val bestItems = CollectionHelpers.toList(best.values)
                    val stateFlow = viewModel.state
                    var current: Any?
                    do {
                        // Everything below is recomputed from the value read here on every pass,
                        // so a retry after h returns false starts from the latest state.
                        current = stateFlow.value
                        val home = current as ContentState
                        val cache = home.cache
                        val seriesId = details.id
                        val updatedCache: Map<String, SeriesDetails>
                        if (cache.isEmpty()) {
                            // An empty cache is replaced by a one-entry map; otherwise a copy gets
                            // the new entry, so the map held by the current state is not modified.
                            updatedCache = Collections.singletonMap(seriesId, details)
                        } else {
                            val copy = LinkedHashMap(cache)
                            copy[seriesId] = details
                            updatedCache = copy
                        }
                        // The new state clears isLoading and sets the stream to details, the
                        // bucket to bestItems, plus the updated rows and the cache.
                        val bucket = RowList(bestItems)
                        val rows = home.rows
                        val updatedRows = ArrayList<RowItem>(CollectionSizes.collectionSizeOrDefault(rows, 10))
                        for (row in rows) {
                            if (row.id == sourceId) {
                                // itemCount is set on the existing row objects, which are then
                                // reused as they are in updatedRows.
                                row.itemCount = bestItems.size
                            }
                            updatedRows.add(row)
                        }
                    } while (!stateFlow.h(current, home.copy(isLoading = false, stream = details, bucket = bucket, rows = updatedRows, cache = updatedCache)))
                } else {
                    // On failure only isLoading and the error message change; bucket, rows and
                    // cache keep their current values.
                    val stateFlow = viewModel.state
                    var current: Any?
                    do {
                        current = stateFlow.value
                    } while (!stateFlow.h(current, (current as ContentState).copy(isLoading = false, error = error.message)))
                }
                return Unit
            }
            else -> {
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultHelpers.i(result)
                        // isLoading is set to true before the fetch so the state shows loading
                        // while fetchChannelList runs.
                        val stateFlow = viewModel.state
                        var current: Any?
                        do {
                            current = stateFlow.value
                        } while (!stateFlow.h(current, (current as ContentState).copy(isLoading = true)))
                        val store = viewModel.store
                        label = 1
                        fetched = store.fetchChannelList(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultHelpers.i(result)
                        // The resumed result is used as it is, without the ResultValue unwrapping
                        // done in the series body.
                        fetched = result
                    }
                    2 -> {
                        ResultHelpers.i(result)
                        // Reached after loadSource suspended and resumed; nothing is left to do.
                        return Unit
                    }
                    else -> {
                        oy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val all = fetched as List<*>
                val matching = ArrayList<ChannelItem>()
                for (entry in all) {
                    val item = entry as ChannelItem
                    // Items are matched by their sourceId text, so an item whose sourceId is null
                    // never matches.
                    if (item.sourceId?.toString() == sourceId) {
                        matching.add(item)
                    }
                }
                // With no match, the series body is launched in viewModelScope and this coroutine
                // returns without waiting; isLoading stays true until that body writes its own
                // state.
                if (matching.isEmpty()) {
                    // Nothing known for this source yet, load its series details instead
                    CommonExtensions.launch(viewModel.viewModelScope, null, null, RefreshStateLambda(viewModel, sourceId, null, 0), 3)
                    return Unit
                }
                // Items without a groupId are removed before grouping here, which gives the same
                // groups as dropping the null key afterwards in the series body.
                val grouped = ArrayList<ChannelItem>()
                val matchingSize = matching.size
                var matchingIndex = 0
                while (matchingIndex < matchingSize) {
                    val item = matching[matchingIndex]
                    matchingIndex++
                    if (item.groupId != null) {
                        grouped.add(item)
                    }
                }
                val groups = LinkedHashMap<Int?, MutableList<ChannelItem>>()
                val size = grouped.size
                var index = 0
                while (index < size) {
                    val item = grouped[index]
                    index++
                    val key = item.groupId
                    var group = groups[key]
                    if (group == null) {
                        group = ArrayList()
                        groups[key] = group
                    }
                    group.add(item)
                }
                // The same strict-rank scan as in the series body picks one item per group, in
                // order of first appearance.
                val bestItems = ArrayList<ChannelItem>(groups.size)
                for (entry in groups.entries) {
                    val value = entry.value
                    // Pick the item with the highest quality rank of the group
                    val iterator = value.iterator()
                    var top: ChannelItem?
                    if (!iterator.hasNext()) {
                        top = null
                    } else {
                        top = iterator.next()
                        if (iterator.hasNext()) {
                            var rank = ContentViewModel.qualityRank(top.quality)
                            do {
                                val candidate = iterator.next()
                                val candidateRank = ContentViewModel.qualityRank(candidate.quality)
                                if (rank < candidateRank) {
                                    top = candidate
                                    rank = candidateRank
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    var chosen = top
                    if (chosen == null) {
                        chosen = CollectionHelpers.first(value) as ChannelItem
                    }
                    bestItems.add(chosen)
                }
                // Unlike the series body, this update leaves stream and cache unchanged.
                val stateFlow = viewModel.state
                var current: Any?
                do {
                    current = stateFlow.value
                    val home = current as ContentState
                    val bucket = RowList(bestItems)
                    val rows = home.rows
                    val updatedRows = ArrayList<RowItem>(CollectionSizes.collectionSizeOrDefault(rows, 10))
                    for (row in rows) {
                        if (row.id == sourceId) {
                            row.itemCount = bestItems.size
                        }
                        updatedRows.add(row)
                    }
                } while (!stateFlow.h(current, home.copy(isLoading = false, bucket = bucket, rows = updatedRows)))
                // label 2 is set first so that if loadSource suspends, the resume returns Unit
                // from branch 2.
                label = 2
                if (viewModel.loadSource(sourceId, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
        }
    }
}
