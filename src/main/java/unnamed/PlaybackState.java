/*
 * Five states a player can be in, from idle to error.
 */
package unnamed;

public enum PlaybackState {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
    ERROR
}
