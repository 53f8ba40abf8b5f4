/*
 * Lists the commands the live-TV player accepts as one closed hierarchy, so a when over it can
 * cover every case without an else. Actions that carry data are data classes compared by value,
 * and the ones without arguments are singleton objects.
 */
package unnamed

/**
 * What the live-TV player is asked to do (the screen's TvPlayerAction; TvPlayerViewModel's onAction
 * takes it). The VOD player's PlayerAction is another class: Play, ToggleQualities, NextEpisode, ...
 */
sealed class TvPlayerAction {
    /** Opens a live channel, an archive programme or a history entry. */
    data class Open(val source: PlaybackSource) : TvPlayerAction()

    data class SubmitPin(val pin: String) : TvPlayerAction()

    object DismissPin : TvPlayerAction()

    object TogglePlayback : TvPlayerAction()

    object Pause : TvPlayerAction()

    object Resume : TvPlayerAction()

    /** Moves the position by delta seconds. */
    data class Seek(val delta: Long) : TvPlayerAction()

    object Reload : TvPlayerAction()

    data class SwitchChannel(val channelId: Int) : TvPlayerAction()

    object ToggleFavorite : TvPlayerAction()

    /** One digit of a channel number typed on the remote. */
    data class DigitInput(val digit: Int) : TvPlayerAction()
}
