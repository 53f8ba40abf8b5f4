package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What AppBackgroundWork kind 2 reads from Home's view model to open a VOD bookmark: its state, the
 * bookmark groups, and the catalogue it loads the movie and the stream URL from.
 */
interface BookmarksViewModel {
    val state: MutableStateFlow<BookmarksUiState>
    val groups: List<BookmarkGroup>
    val vodRepository: CatalogRepository
    val streamResolver: CatalogRepository
}

/** The bookmark to open: the movie (group) and the video in it. */
data class BookmarkSelection(val groupId: Long, val videoId: Long)

/** One movie's VOD bookmarks. */
data class BookmarkGroup(val id: Long, val entries: List<VodBookmarkVideo>?)

/** The error to show, or the player request with where it was opened from. */
data class BookmarksUiState(
    val errorMessage: String? = null,
    val playerRequest: PlayerRequest? = null,
    val playbackOrigin: PlaybackOrigin? = null,
)

/** A VOD video to play from a position, with its stream URL and the section that asked. */
data class PlayerRequest(val details: SeriesDetails, val video: ContentItem, val position: Int, val streamUrl: String, val source: String)

data class PlaybackOrigin(val section: ContentSection, val id: String)

enum class ContentSection { VOD_BOOKMARKS }
