/*
 * Decodes one bookmarked title and turns it into a bookmark row, decoding its embedded video when
 * one is present.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** One title of the v2/bookmarks_vod reply: its id, name, pass protection and bookmarked video. */
@Serializable
data class VodBookmarkItemDto(val id: Long, val name: String = "", val pass: Int = 0, val video: JsonElement? = null)

/** A VOD bookmark row from the reply's index-th title; the video decodes through its generated serializer. */
fun toLocalMovieBookmark(item: VodBookmarkItemDto, index: Int): MovieGroupEntry = ChannelGroupEntry(item.id, index, item.name, item.pass,
    listOfNotNull(item.video?.let { Json.decodeFromJsonElement(VodBookmarkVideo.Companion.serializer(), it) }))

/**
 * Builds the same row as toLocalMovieBookmark, where a missing video gives an empty list and one
 * video gives a one-element list.
 */
fun toRemoteMovieBookmark(item: VodBookmarkItemDto, index: Int): MovieBookmarkPermanentEntity = toLocalMovieBookmark(item, index)
