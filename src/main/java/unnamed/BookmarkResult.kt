package unnamed

import kotlinx.serialization.Serializable

/**
 * The result of the bookmark replies: v2/bookmarks_vod lists the temporary bookmarks and the
 * permanent ones; a *_set reply gives back one bookmark, whose fields nothing reads.
 */
@Serializable
data class BookmarkResult(
    val bookmarks: List<VodBookmarkItemDto> = emptyList(),
    val permanent: List<VodBookmarkItemDto> = emptyList(),
)
