package unnamed

import kotlinx.serialization.Serializable

/** One playable video of a title: its file id and its quality ("hd", "dvd", "tv" or none); vod_info keeps a title's videos as JSON of these. */
@Serializable
data class ContentItem(@JvmField val id: String, @JvmField val quality: String? = null)
