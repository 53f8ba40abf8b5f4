/*
 * Holder types for two screens. A details model owns a MediaItemStore, whose Dao returns items
 * through an explicit Continuation, and a state flow that starts in the loading state. The
 * copyWith helpers build the next item or state from the old one. The movies-screen state exposes
 * its focused row as a State, so readers see the current value on each read.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

// Screen-side holders ResumableTask2's kinds 0, 21 and 27-29 read; nothing in the app makes them yet.

/** The movies screen's state as its focus effects read it (kinds 27-29): the hero item, an open overlay and the focused row. */
class HomeScreenState(@JvmField val heroItem: Any?, @JvmField val overlay: Any?, @JvmField val focusedSection: State<RowType?>)

/** A screen model that imports what a picked uri holds (kind 21 runs its importer). */
abstract class UriImportModel {
    /**
     * Each subclass supplies one importer. importFrom gets the picked uri and the caller's
     * continuation.
     */
    abstract val importer: Importer

    fun interface Importer {
        fun importFrom(uri: Uri, continuation: Continuation<Any?>): Any?
    }
}

/** A details screen's action (kind 0): SelectItem selects a stored item. */
sealed interface DetailsAction

data class SelectItem(@JvmField val item: MediaItem) : DetailsAction

/** A stored item of that details screen, and whether it is the selected one. */
data class MediaItem(@JvmField val id: String, @JvmField val selected: Boolean) {
    /**
     * copyWith changes only selected, so the id always comes from item whatever the other
     * arguments are.
     */
    companion object {
        /** The masked copy kind 0 makes of the selected item: selected. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(item: MediaItem, v1: Any?, selected: Boolean, v3: Boolean, v4: Any?, v5: Any?, mask: Int) = item.copy(selected = selected)
    }
}

/** That details screen's state: loading, the selected item and whether one is selected. */
data class DetailsUiState(@JvmField val isLoading: Boolean, @JvmField val item: MediaItem?, @JvmField val hasSelection: Boolean) {
    /**
     * The three fields are copied from the arguments whatever mask holds, and the extra parameters
     * do not affect the result.
     */
    companion object {
        /** The masked copy kind 0 makes: not loading, the item and the selection flag. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(state: DetailsUiState, isLoading: Boolean, item: MediaItem?, hasSelection: Boolean, v4: Any?, v5: Any?, v6: Any?, v7: Any?, mask: Int) =
            state.copy(isLoading = isLoading, item = item, hasSelection = hasSelection)
    }
}

/** The item store that details screen reads (kind 0: getAll). */
abstract class MediaItemStore {
    abstract val dao: Dao

    interface Dao {
        fun getAll(continuation: Continuation<Any?>): Any?
    }
}

/** That details screen's model: its item store and its state. */
abstract class MediaDetailsViewModel(@JvmField val repository: MediaItemStore) {
    /**
     * Starts loading, with no item and no selection, until a new DetailsUiState is written.
     */
    @JvmField val uiState = MutableStateFlow<Any?>(DetailsUiState(true, null, false))
}
