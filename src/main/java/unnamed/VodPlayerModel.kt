package unnamed

/**
 * The VOD player's state (PlayerViewModel2): the stream played (id, its url) with its title, file and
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
)

/** What the VOD player screen asks of PlayerViewModel2.handleAction. */
sealed interface PlayerAction {
    /** Play [file] of [movie] from [position] (s); [id] is the stream's url, [source] the screen it was opened from. */
    data class Play(val id: String, val movie: Movie, val file: VideoFile, val position: Long, val source: String?, val selectionId: Int?) : PlayerAction
    object Pause : PlayerAction
    object Resume : PlayerAction
    data class ToggleQualities(val visible: Boolean) : PlayerAction
    data class SelectQuality(val quality: String) : PlayerAction
    data class ToggleSeasons(val visible: Boolean) : PlayerAction
    data class SelectRow(val row: SeasonRow) : PlayerAction
    data class SelectEpisode(val item: RowItem) : PlayerAction
    /** Move the pending seek by [position] seconds. */
    data class Seek(val position: Long) : PlayerAction
    object ApplySeek : PlayerAction
    object NextEpisode : PlayerAction
    object Error : PlayerAction
    object Finished : PlayerAction
}

/** A playable file as the VOD player holds it: a title's video. */
typealias VideoFile = ContentItem

/** Comparators by kind: 14 orders episode rows by their episode number. */
class SortComparator(val kind: Int) : Comparator<RowItem> {
    override fun compare(a: RowItem, b: RowItem) = compareValues(a.serialIndex, b.serialIndex)
}

/** Where the VOD player keeps the season and episode a series was last watched at. */
class ProgressStore {
    @Volatile
    var lastEpisode: EpisodeRef? = null
}
