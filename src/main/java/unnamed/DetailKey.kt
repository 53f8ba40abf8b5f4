package unnamed

import kotlinx.serialization.Serializable

/** What the details screen loads: a movie id, and the title when the caller knows it. */
@Serializable
data class DetailKey(@JvmField val id: Long, @JvmField val title: String?)
