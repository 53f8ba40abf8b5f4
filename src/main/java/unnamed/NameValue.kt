package unnamed

import kotlinx.serialization.Serializable

/** A named entry of a list the screens show (a genre: its id and name); vod_info keeps its genres as JSON of these. */
@Serializable
data class NameValue(val id: String, val name: String)
