// Stand-in for Media3's androidx.media3.common.PlaybackException: the error type Player.Listener.onPlayerError receives.
package androidx.media3.common;

/**
 * Has no error code, unlike the library's.
 */
public class PlaybackException extends Exception {
}
