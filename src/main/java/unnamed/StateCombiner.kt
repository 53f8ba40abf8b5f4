/*
 * Turns stored rows into the channel list. StateCombiner converts the channel rows, files them
 * under their groups and builds the favourites group. CombineTransformAdapter feeds combine's two
 * latest values into it and emits the resulting pair.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * StateUpdateCoroutine's combine step: the stored groups and channels with the favourites give the
 * channel list, the favourites group (id -1, in place order) first, and the favourite ids.
 */
class StateCombiner(private val owner: StateMachineViewModel, completion: Continuation<*>?) {
    suspend operator fun invoke(channels: Any?, favorites: Any?): Pair<List<ChannelGroup>, Set<Int>> {
        val (groupRows, channelRows) = channels as Pair<*, *>
        val all = (channelRows as List<*>).map { toChannel(it as ChannelEntity) }
        val byId = all.associateBy { it.id }
        // Places that are not numbers sort as 0, and ids that are not numbers are dropped: places
        // 2, x, 1 with ids 7, 9, 4 give 9, 4, 7.
        val favoriteIds = (favorites as List<*>).map { it as ChannelFavoriteEntity }
            .sortedBy { it.place.toIntOrNull() ?: 0 }.mapNotNull { it.channelId.toIntOrNull() }
        val groups = (groupRows as List<*>).map { row ->
            val group = row as ChannelGroupEntity
            // A channel whose groupId matches no group row appears in no regular group.
            ChannelGroup(group.id.toInt(), group.name, all.filter { it.groupId.toLong() == group.id })
        }
        // Favourite ids with no stored channel are skipped here but stay in the returned id set.
        val favoriteGroup = ChannelGroup(-1, "Favourites", favoriteIds.mapNotNull { byId[it] })
        return Pair(listOf(favoriteGroup) + groups, favoriteIds.toSet())
    }

    /**
     * Stored int flags become Booleans, with any nonzero value reading as true.
     */
    private fun toChannel(row: ChannelEntity) = Channel(row.id.toInt(), row.groupId.toInt(), row.number, row.name, row.isVideo != 0,
        row.haveArchive != 0, row.hide != 0, row.icon, row.epgProgname, row.epgStart, row.epgStop, "", row.streamParams,
        ChannelIconEntity(row.id, row.name, row.icon, null, null, null), row.isProtected != 0)
}

/** combine's transform as StateUpdateCoroutine hands it on: the combiner's result of both values goes to the collector. */
class CombineTransformAdapter(private val combiner: StateCombiner, completion: Continuation<*>?, private val arity: Int) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, values: Array<Any?>) {
        // values[0] must be the channels pair and values[1] the favourites list, the order in
        // which StateCombiner casts them.
        collector.emit(combiner(values[0], values[1]))
    }
}
