/*
 * Holds everything the Home screen shows in one immutable value, so a change means building a new
 * PageUiState rather than mutating fields. Besides the data-class copy, the companion's copy
 * rebuilds the state from all twenty fields, given positionally.
 */
package unnamed

/**
 * MainViewModel's state, the Home screen: the slider (rows, selectedRow), the six rows, the row and
 * item in focus with their titles, the "see all" list asked for, the route to open next and the
 * player request of a VOD bookmark. The static copy takes every field and a mask whose set bit
 * keeps the current value of that field, as the compiled callers pass it.
 */
data class PageUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val rows: List<SeriesDetails>,
    @JvmField val title: String?,
    @JvmField val category: String?,
    @JvmField val recommendationRow: HomeRow,
    @JvmField val tvBookmarksRow: HomeRow,
    @JvmField val vodBookmarksRow: HomeRow,
    @JvmField val favoriteChannelsRow: HomeRow,
    @JvmField val favoriteMoviesRow: HomeRow,
    @JvmField val allChannelsRow: HomeRow,
    @JvmField val selectedRow: SeriesDetails?,
    @JvmField val currentRow: Pair<Any?, Any?>?,
    @JvmField val errorMessage: String?,
    @JvmField val focusedIndex: Int?,
    @JvmField val focusRestore: FocusRestoreTarget?,
    @JvmField val pendingRoute: Route?,
    @JvmField val playerRequest: PlayerRequest?,
    @JvmField val playbackOrigin: PlaybackOrigin?,
    @JvmField val openedEntry: SeeAllRequest?,
    @JvmField val titles: Map<HomeRowType, String>,
) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: PageUiState, isLoading: Boolean, rows: List<*>?, title: String?, category: String?, recommendationRow: HomeRow?,
            tvBookmarksRow: HomeRow?, vodBookmarksRow: HomeRow?, favoriteChannelsRow: HomeRow?, favoriteMoviesRow: HomeRow?, allChannelsRow: HomeRow?,
            selectedRow: SeriesDetails?, currentRow: Pair<Any?, Any?>?, errorMessage: String?, focusedIndex: Int?, focusRestore: FocusRestoreTarget?,
            pendingRoute: Route?, playerRequest: PlayerRequest?, playbackOrigin: PlaybackOrigin?, openedEntry: SeeAllRequest?, titles: Map<*, *>?, mask: Int,
        ): PageUiState {
            // keep(n) tests bit n. Mask 1 keeps only isLoading, mask 0 takes every argument, and
            // (1 shl 20) - 1 = 1048575 keeps all twenty fields and returns an equal copy.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Fields follow the constructor's order, bit 0 for isLoading up to bit 19 for titles,
            // so reordering a field means moving its bit in every caller's mask.
            return PageUiState(
                if (keep(0)) s.isLoading else isLoading,
                if (keep(1)) s.rows else rows as List<SeriesDetails>,
                if (keep(2)) s.title else title,
                if (keep(3)) s.category else category,
                if (keep(4)) s.recommendationRow else recommendationRow!!,
                if (keep(5)) s.tvBookmarksRow else tvBookmarksRow!!,
                if (keep(6)) s.vodBookmarksRow else vodBookmarksRow!!,
                if (keep(7)) s.favoriteChannelsRow else favoriteChannelsRow!!,
                if (keep(8)) s.favoriteMoviesRow else favoriteMoviesRow!!,
                if (keep(9)) s.allChannelsRow else allChannelsRow!!,
                if (keep(10)) s.selectedRow else selectedRow,
                if (keep(11)) s.currentRow else currentRow,
                if (keep(12)) s.errorMessage else errorMessage,
                if (keep(13)) s.focusedIndex else focusedIndex,
                if (keep(14)) s.focusRestore else focusRestore,
                if (keep(15)) s.pendingRoute else pendingRoute,
                if (keep(16)) s.playerRequest else playerRequest,
                if (keep(17)) s.playbackOrigin else playbackOrigin,
                if (keep(18)) s.openedEntry else openedEntry,
                if (keep(19)) s.titles else titles as Map<HomeRowType, String>,
            )
        }
    }
}
