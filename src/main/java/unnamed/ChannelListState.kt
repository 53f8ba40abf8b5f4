/*
 * Holds the channel list screen's state as one immutable value, and gives Java callers a static
 * copy that takes every field as an argument plus a bit mask. ChannelPrompt also implements Key,
 * so a prompt can be passed wherever a Key is expected.
 */
package unnamed

/**
 * The TV channel list's state (StateMachineViewModel): the groups, the selected group and channel,
 * the favourite channel ids, the loading flag, the selection counters, the protected channel whose
 * PIN is asked and the channel to open with the PIN typed.
 */
data class ChannelListState(
    @JvmField val groups: List<ChannelGroup>,
    @JvmField val selectedGroup: ChannelGroup?,
    @JvmField val selectedChannel: Channel?,
    @JvmField val markedIds: Set<Int>,
    @JvmField val isLoading: Boolean,
    @JvmField val groupVersion: Int,
    @JvmField val channelVersion: Int,
    @JvmField val targetId: Int?,
    @JvmField val prompt: ChannelPrompt?,
) {
    /**
     * Bit n of mask (1, 2, 4 … 256) keeps the nth constructor field, and a clear bit takes the
     * argument instead. For example, mask 9 (1 plus 8) keeps groups and markedIds and takes the
     * other seven fields from the arguments. groups and markedIds go through !!, so when their bit
     * is clear a null argument throws NullPointerException.
     */
    companion object {
        /** copy as the Java callers call it: each bit of mask set keeps that field's current value. */
        @JvmStatic
        fun copy(state: ChannelListState, groups: List<ChannelGroup>?, selectedGroup: ChannelGroup?, selectedChannel: Channel?,
                 markedIds: Set<Int>?, isLoading: Boolean, groupVersion: Int, channelVersion: Int, targetId: Int?,
                 prompt: ChannelPrompt?, mask: Int): ChannelListState = ChannelListState(
            if (mask and 1 != 0) state.groups else groups!!,
            if (mask and 2 != 0) state.selectedGroup else selectedGroup,
            if (mask and 4 != 0) state.selectedChannel else selectedChannel,
            if (mask and 8 != 0) state.markedIds else markedIds!!,
            if (mask and 16 != 0) state.isLoading else isLoading,
            if (mask and 32 != 0) state.groupVersion else groupVersion,
            if (mask and 64 != 0) state.channelVersion else channelVersion,
            if (mask and 128 != 0) state.targetId else targetId,
            if (mask and 256 != 0) state.prompt else prompt,
        )
    }
}

/** A channel to open: its id and the PIN typed for it (null when none is asked); the shell opens the player for it. */
data class ChannelPrompt(@JvmField val channelId: Int, @JvmField val text: String?) : Key
