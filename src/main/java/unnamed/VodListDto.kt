/*
 * Decodes vod_list with defaults: missing genres stay null, a missing servertime is 0, and a
 * missing genre name is empty.
 */
package unnamed

import kotlinx.serialization.Serializable

/** The vod_list reply: the latest titles of each genre, keyed by genre id. */
@Serializable
data class VodListDto(val genres: Map<String, VodListGenreDto>? = null, val servertime: Long = 0)

@Serializable
data class VodListGenreDto(val name: String = "", val items: List<VodCardDto>? = null)
