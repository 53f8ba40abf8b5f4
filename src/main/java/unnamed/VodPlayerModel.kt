/*
 * Defines the VOD player's immutable state and the actions the screen sends. VodPlayerState is
 * replaced by copies rather than changed, and copyWith lets a background task update only the
 * season tabs and the episode list. PlayerAction lists the requests the view model handles.
 * SortComparator orders episode rows, and the extension properties give RowItem the names the
 * season load uses.
 */
package unnamed

/**
 * The VOD player's state (VodPlayerViewModel): the stream played (id, its url) with its title, file and
 * episode row, the position (s), the qualities offered and chosen, the quality and season panels, the
 * season tabs and the selected season's episodes, the seasons loaded so far by id, a seek not yet
 * applied (s), and whether playback failed or finished. PlayerState is the live player's.
 */
data class VodPlayerState(
    val id: String = "",
    val movie: Movie? = null,
    val file: VideoFile? = null,
    val episode: RowItem? = null,
    val position: Long = 0L,
    val qualities: List<String>? = null,
    val quality: String? = null,
    val isPlaying: Boolean = false,
    val qualitiesVisible: Boolean = false,
    val seasonsVisible: Boolean = false,
    val currentRow: SeasonRow? = null,
    val selectedRow: SeasonRow? = null,
    val rows: List<SeasonRow> = emptyList(),
    val episodes: List<RowItem> = emptyList(),
    val seasonMovie: Movie? = null,
    val movies: Map<String, Movie> = emptyMap(),
    val pendingSeek: Long? = null,
    val errorOccurred: Boolean = false,
    val finished: Boolean = false,
) {
    /**
     * Only tabs and best reach the copy; the other arguments, mask included, leave the state's
     * fields as they were. The casts are unchecked, so wrong element types show up only when the
     * lists are read.
     */
    companion object {
        /** The copy ResumableTask2 kind 25 makes of a loaded season: the season tabs ([tabs]) and its episodes ([best]). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun copyWith(
            state: VodPlayerState, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Long, v7: Any?, v8: Boolean, v9: Any?,
            v10: Boolean, v11: Boolean, v12: Any?, v13: Any?, tabs: List<*>, v15: Any?, best: List<*>, v17: Any?, v18: Any?, v19: Any?,
            v20: Any?, v21: Boolean, mask: Int,
        ): VodPlayerState = state.copy(rows = tabs as List<SeasonRow>, episodes = best as List<RowItem>)
    }
}

/** What the VOD player screen asks of VodPlayerViewModel.handleAction. */
sealed interface PlayerAction {
    /** Play [file] of [movie] from [position] (s); [id] is the stream's url, [source] the screen it was opened from. */
    data class Play(val id: String, val movie: Movie, val file: VideoFile, val position: Long, val source: String?, val selectionId: Int?) : PlayerAction
    object Pause : PlayerAction
    object Resume : PlayerAction
    /**
     * Carries the target visibility as a Boolean.
     */
    data class ToggleQualities(val visible: Boolean) : PlayerAction
    data class SelectQuality(val quality: String) : PlayerAction
    data class ToggleSeasons(val visible: Boolean) : PlayerAction
    data class SelectRow(val row: SeasonRow) : PlayerAction
    data class SelectEpisode(val item: RowItem) : PlayerAction
    /** Move the pending seek by [position] seconds. */
    data class Seek(val position: Long) : PlayerAction
    /**
     * Sent separately from Seek, which only moves the pending seek.
     */
    object ApplySeek : PlayerAction
    object NextEpisode : PlayerAction
    object Error : PlayerAction
    object Finished : PlayerAction
}

/** A playable file as the VOD player holds it: a title's video. */
typealias VideoFile = ContentItem

/** Comparators by kind: 14 orders episode rows by their episode number. */
class SortComparator(val kind: Int) : Comparator<RowItem> {
    /**
     * Compares by serialIndex whatever the kind is; compareValues puts null first, e.g. null, 1,
     * 3.
     */
    override fun compare(a: RowItem, b: RowItem) = compareValues(a.serialIndex, b.serialIndex)
}

/** Where the VOD player keeps the season and episode a series was last watched at. */
class ProgressStore {
    /**
     * Volatile, so a value written on one thread is seen on others; it is null until first set.
     */
    @Volatile
    var lastEpisode: EpisodeRef? = null
}

/** An episode file of a season as the season load (ResumableTask2 kind 25) matches it: contentId the season's id, group the episode. */
typealias StreamSource = RowItem

/**
 * contentId is movieId under the season load's name.
 */
val RowItem.contentId: String? get() = movieId

/**
 * group is serialIndex, the episode number the comparator sorts by.
 */
val RowItem.group: Int? get() = serialIndex

/** A season tab, whose count the season load sets. */
typealias SourceTab = RowItem
