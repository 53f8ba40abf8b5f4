/*
 * Declares what AppBackgroundWork kind 2 needs to open a VOD bookmark. It reads the state, the
 * bookmark groups, and two catalogue repositories. BookmarkSelection picks a video within a group,
 * and PlayerRequest carries what the player gets.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What AppBackgroundWork kind 2 reads from Home's view model (MainViewModel) to open a VOD bookmark: its
 * state, the bookmark groups (one movie's bookmarked videos each), and the catalogue it loads the movie and the stream URL from.
 */
interface BookmarksViewModel {
    /**
     * Mutable, so the opener can push new page states.
     */
    val state: MutableStateFlow<PageUiState>
    val groups: List<ChannelGroupEntry>
    val vodRepository: CatalogRepository
    val streamResolver: CatalogRepository
}

/** The bookmark to open: the movie (group) and the video in it. */
data class BookmarkSelection(val groupId: Long, val videoId: Long)

/** A VOD video to play from a position, with its stream URL and the section that asked. */
data class PlayerRequest(val details: SeriesDetails, val video: ContentItem, val position: Int, val streamUrl: String, val source: String)

/**
 * Records which section asked for playback, along with an id.
 */
data class PlaybackOrigin(val section: ContentSection, val id: String)

/**
 * VOD_BOOKMARKS is the only value.
 */
enum class ContentSection { VOD_BOOKMARKS }
