// Stand-in for the player listener of Media3 ui-compose's presentation state (kind 16): any state
// change of the player refreshes the holder's size and cover.
package unnamed

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.awaitCancellation

class EventCallback(@JvmField val kind: Int, @JvmField val holder: ComposeSizeHolder, @JvmField val player: ExoPlayer) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) = holder.refresh(player)
}

/** Player.listen: the listener hears the player until the calling coroutine is cancelled. */
suspend fun runOnLooper(player: ExoPlayer, listener: Player.Listener) {
    player.addListener(listener)
    try {
        awaitCancellation()
    } finally {
        player.removeListener(listener)
    }
}
