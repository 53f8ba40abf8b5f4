/*
 * An immutable snapshot of the search screen, replaced as a whole by copies in SearchViewModel's
 * MutableStateFlow. The pending fields are one-time hand-offs: a click sets them, and the view
 * model's Handled methods clear them once SearchEffect passes them on. @JvmField makes every
 * property a plain field, which is how Java code such as SearchEffect reads them. keyboardVisible
 * starts true.
 */
package unnamed

/**
 * The search screen's state. Slots flag3, slot12 to slot14 are carried by copies and read by no
 * screen.
 */
data class SearchUiState(
    @JvmField val query: String = "",
    @JvmField val loading: Boolean = false,
    @JvmField val keyboardVisible: Boolean = true,
    @JvmField val flag3: Boolean = false,
    @JvmField val hint: String? = null,
    @JvmField val recentChannels: List<Any?> = emptyList(),
    @JvmField val recentVod: List<Any?> = emptyList(),
    @JvmField val pendingNavigation: String? = null,
    @JvmField val pendingPlayback: PlaybackRequest? = null,
    @JvmField val pendingProgramId: Long? = null,
    @JvmField val dialog: Any? = null,
    @JvmField val focusRequest: Int? = null,
    @JvmField val slot12: Any? = null,
    @JvmField val slot13: Any? = null,
    @JvmField val slot14: Int = 0,
    @JvmField val channels: List<Any?> = emptyList(),
    @JvmField val vodItems: List<Any?> = emptyList(),
    @JvmField val programs: List<Any?> = emptyList(),
    @JvmField val tabs: List<Any?> = emptyList(),
    @JvmField val selectedTab: SearchTab? = null,
    @JvmField val searchPerformed: Boolean = false,
    @JvmField val suggestions: List<Any?>? = emptyList(),
) {
    companion object {
        /** copy$default as the search coroutine calls it: bit i of mask keeps field i of current. */
        @JvmStatic
        fun copyWithMask(
            current: SearchUiState, query: String?, loading: Boolean, keyboardVisible: Boolean, flag3: Boolean, hint: String?,
            recentChannels: List<Any?>?, recentVod: List<Any?>?, pendingNavigation: String?, pendingPlayback: PlaybackRequest?,
            pendingProgramId: Long?, dialog: Any?, focusRequest: Int?, slot12: Any?, slot13: Any?, slot14: Int,
            channels: List<Any?>?, vodItems: List<Any?>?, programs: List<Any?>?, tabs: List<Any?>?, selectedTab: SearchTab?,
            searchPerformed: Boolean, suggestions: List<Any?>?, mask: Int,
        ): SearchUiState {
            // Bit i follows constructor order, from query at bit 0 to suggestions at bit 21. A set
            // bit keeps the current value and ignores the argument.
            fun keep(bit: Int) = (mask and (1 shl bit)) != 0
            // If the bit is clear for query, recentChannels, recentVod, channels, vodItems,
            // programs or tabs and that argument is null, !! throws NullPointerException. E.g.
            // mask 0x3FFFFD keeps everything but loading, so only the loading argument is used.
            // Mask 0x3FFFFF returns a state equal to current.
            return SearchUiState(
                if (keep(0)) current.query else query!!, if (keep(1)) current.loading else loading,
                if (keep(2)) current.keyboardVisible else keyboardVisible, if (keep(3)) current.flag3 else flag3,
                if (keep(4)) current.hint else hint, if (keep(5)) current.recentChannels else recentChannels!!,
                if (keep(6)) current.recentVod else recentVod!!, if (keep(7)) current.pendingNavigation else pendingNavigation,
                if (keep(8)) current.pendingPlayback else pendingPlayback, if (keep(9)) current.pendingProgramId else pendingProgramId,
                if (keep(10)) current.dialog else dialog, if (keep(11)) current.focusRequest else focusRequest,
                if (keep(12)) current.slot12 else slot12, if (keep(13)) current.slot13 else slot13,
                if (keep(14)) current.slot14 else slot14,
                if (keep(15)) current.channels else channels!!, if (keep(16)) current.vodItems else vodItems!!,
                if (keep(17)) current.programs else programs!!, if (keep(18)) current.tabs else tabs!!,
                if (keep(19)) current.selectedTab else selectedTab, if (keep(20)) current.searchPerformed else searchPerformed,
                if (keep(21)) current.suggestions else suggestions,
            )
        }
    }
}
