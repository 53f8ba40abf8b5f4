/*
 * Declares the details screen's state value, the actions it reacts to, the data a started intent
 * leaves for it, and a mapping from a player navigation request to a PlaybackRequest. ContentState
 * is immutable, so each change builds a new copy. PendingIntentData holds its selection in a
 * mutable field that starts as null. toPlaybackRequest parses the video id with toLong, so a
 * non-numeric id throws NumberFormatException. A movie with no name gives an empty title.
 */
package unnamed

/**
 * The details screen's state (ContentViewModel): the loaded title (movie), the selected row
 * (content, a season tab) and its details (stream) from cache, the title's seasons (meta), the
 * episodes of the selected season (bucket, rows), the playback request Open hands to the
 * navigation (launchChoice, cleared by Clear) and the pending row a started intent asks for.
 */
data class ContentState(
    val isLoading: Boolean,
    val movie: Movie?,
    val stream: Movie?,
    val error: String?,
    val bucket: RowList,
    val rows: List<RowItem>,
    val cache: Map<String, Movie>,
    val content: RowItem?,
    val meta: List<VodSeasonDto>?,
    val localStream: String?,
    val resolvedProfile: String?,
    val launchChoice: PlaybackRequest?,
    val matchPending: Boolean,
)

/** The details screen's actions, as ContentViewModel.onAction handles them. */
sealed class ContentAction {
    /** The title is loaded, with its seasons (meta) and a local stream URL, if any. */
    data class Loaded(val data: Movie, val meta: List<VodSeasonDto>?, val dovi: String?) : ContentAction()

    /** A season tab is chosen. */
    data class Select(val data: RowItem) : ContentAction()

    /** The details of the row (profile) are loaded again. */
    data class Refresh(val profile: RowItem) : ContentAction()

    /** Play a video of the title. */
    data class Open(val data: MoviePlayerNavigateContent) : ContentAction()

    /**
     * Clear and ClearProfile carry no data, so each is a single shared object and can be matched
     * with is or ==.
     */
    object Clear : ContentAction()

    object ClearProfile : ContentAction()
}

/** The row an intent that started the app asks the details to open: its season number and profile. */
data class PendingSelection(val quality: Int?, val profile: String?)

/** What a started intent left for the details screen; consumed once. */
class PendingIntentData(@JvmField var quality: PendingSelection? = null)

/** The analytics the details screen may report to. */
typealias AppEvents = FirebaseEventLogger

/** The VOD player's request for a video of a title, as the shell's navigation takes it. */
fun MoviePlayerNavigateContent.toPlaybackRequest(): PlaybackRequest =
    PlaybackRequest(video.id.toLong(), movie.name ?: "", "vod", videoUrl, position, source, collectionId)
