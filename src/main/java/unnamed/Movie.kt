package unnamed

/** A VOD title as the catalogue rows show it. */
data class Movie(@JvmField val id: String, val title: String, val year: Int?)
