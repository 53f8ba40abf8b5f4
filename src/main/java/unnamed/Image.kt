package unnamed

import kotlinx.serialization.Serializable

/** One image of a title: its type ("slider" for the slider picture) and address; vod_info keeps a title's images as JSON of these. */
@Serializable
data class Image(@JvmField val type: String? = null, @JvmField val image: String? = null)
