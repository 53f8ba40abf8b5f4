/*
 * Stores each combined emission of groups and favourite ids in the view model's state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a combined flow into a view model's state. Kind 0: StateMachineViewModel's channel list
 * (groups and favourite ids); the selected group is kept by id, else the first group that is not the
 * favourites group (-1) is selected,
 * then a requested channel is selected once it is listed.
 */
class StateCollector(private val kind: Int, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val model = owner as StateMachineViewModel
        val (groups, ids) = value as Pair<*, *>
        @Suppress("UNCHECKED_CAST")
        val list = groups as List<ChannelGroup>
        val holder = model.stateHolder
        // Rereads the state and rebuilds the copy until holder.h returns true.
        while (true) {
            val current = holder.value as ChannelListState
            // For example, if the old group's id is gone, groups -1, 3, 5 select 3; with only the
            // favourites group, the selection is null.
            val selected = list.firstOrNull { it.id == current.selectedGroup?.id } ?: list.firstOrNull { it.id != -1 }
            @Suppress("UNCHECKED_CAST")
            if (holder.h(current, current.copy(groups = list, selectedGroup = selected, markedIds = ids as Set<Int>))) break
        }
        // Called only after the loop has stored the new groups.
        model.applyPendingId()
    }
}
