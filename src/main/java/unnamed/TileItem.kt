package unnamed

/** A tile of the icon cards: its icon and, when not empty, the image drawn over it. */
data class TileItem(@JvmField val imageUrl: String, @JvmField val icon: Any?)
