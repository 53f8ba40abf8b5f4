package unnamed

import kotlinx.serialization.Serializable

/**
 * What the details screen loads: a movie id, the title when the caller knows it, and the selection
 * it was opened from, if any.
 */
@Serializable
data class DetailKey @JvmOverloads constructor(@JvmField val id: Long, @JvmField val title: String?, @JvmField val selectionId: Int? = null)
