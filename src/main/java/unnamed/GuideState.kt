/*
 * Holds one immutable snapshot of a channel's guide. GuideViewModel replaces the whole snapshot
 * inside MutableStateFlow.update, and copyWith rebuilds it field by field from a bit mask.
 */
package unnamed

/**
 * The guide's state: the day shown, its programmes, the selected programme, the channel, the
 * loading flag, how many pending moves were applied, the time the list was loaded at (s) and the
 * error.
 */
data class GuideState(
    @JvmField val day: DaySelection?,
    @JvmField val items: List<Program>,
    @JvmField val selected: Program?,
    @JvmField val channel: Channel?,
    @JvmField val isLoading: Boolean,
    @JvmField val selectionCount: Int,
    @JvmField val loadedAt: Long,
    @JvmField val error: String?,
) {
    /**
     * With mask 10 (bits 2 and 8), day and selected come from state and the other six fields come
     * from the arguments; bit 1 is never read. When bit 4 is clear, items must be non-null,
     * because the !! throws NullPointerException on null.
     */
    companion object {
        /** copy as the compiled callers call it: bit n of mask set keeps the n-th field (from 1). */
        @JvmStatic
        fun copyWith(state: GuideState, day: DaySelection?, items: List<Program>?, selected: Program?, channel: Channel?, isLoading: Boolean,
                     selectionCount: Int, loadedAt: Long, error: String?, mask: Int): GuideState = GuideState(
            if (mask and 2 != 0) state.day else day,
            if (mask and 4 != 0) state.items else items!!,
            if (mask and 8 != 0) state.selected else selected,
            if (mask and 16 != 0) state.channel else channel,
            if (mask and 32 != 0) state.isLoading else isLoading,
            if (mask and 64 != 0) state.selectionCount else selectionCount,
            if (mask and 128 != 0) state.loadedAt else loadedAt,
            if (mask and 256 != 0) state.error else error,
        )
    }
}
