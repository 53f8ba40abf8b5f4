/*
 * Defines two closed hierarchies for the player: a one-off favourite change that carries the
 * channel and its new flag, and the three outcomes of a seek. Two of those outcomes are
 * singletons.
 */
package unnamed

/** One-off events of the TV player: a favourite toggled for a channel. */
sealed class PlayerEvent {
    data class FavoriteChanged(val channel: Channel, val isFavorite: Boolean) : PlayerEvent()
}

/** Where a seek lands: a position in the programme (seconds), not allowed yet, or nowhere to go. */
sealed class SeekResult {
    data class Position(val seconds: Long) : SeekResult()

    object Unavailable : SeekResult()

    object Ignored : SeekResult()
}
