// Stand-in for Media3's androidx.media3.exoplayer.ExoPlayer: a plain player that decodes nothing. It keeps its media
// item and state, moves to READY on prepare, plays while ready and playWhenReady, and advances its position on the
// looper clock (SystemClock.uptimeMillis) while playing; listeners hear state and is-playing changes. Prepare, or a
// new item on a prepared player, buffers first: the item is ready on the next turn of the main looper. A stream of known length ends
// when the position reaches it.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import unnamed.TrackSelectionSet;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player {
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private long positionMs;
    private long positionClockMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        positionMs = getDuration();
        positionClockMs = SystemClock.uptimeMillis();
        setPlaybackState(STATE_ENDED);
    };

    public static final class Builder {
        public final Context context;
        public DefaultMediaSourceFactory mediaSourceFactory;
        public AudioAttributes audioAttributes;
        public boolean handleAudioFocus;
        public boolean handleAudioBecomingNoisy;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMediaSourceFactory(DefaultMediaSourceFactory factory) {
            mediaSourceFactory = factory;
            return this;
        }

        public Builder setAudioAttributes(AudioAttributes attributes, boolean handleAudioFocus) {
            audioAttributes = attributes;
            this.handleAudioFocus = handleAudioFocus;
            return this;
        }

        public Builder setHandleAudioBecomingNoisy(boolean handle) {
            handleAudioBecomingNoisy = handle;
            return this;
        }

        /**
         * Ignores every setting the builder holds; the library builds its player from them.
         */
        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    public void setMediaItem(MediaItem item) {
        setMediaItem(item, 0L);
    }

    /** A prepared player buffers the new item, as it does on prepare. */
    public void setMediaItem(MediaItem item, long startPositionMs) {
        mediaItem = item;
        seekTo(startPositionMs);
        if (playbackState == STATE_READY || playbackState == STATE_BUFFERING) {
            buffer();
        }
    }

    public void clearMediaItems() {
        mediaItem = null;
        seekTo(0L);
        if (playbackState != STATE_IDLE) {
            setPlaybackState(STATE_ENDED);
        }
    }

    public void prepare() {
        if (playbackState == STATE_IDLE) {
            if (mediaItem == null) {
                setPlaybackState(STATE_ENDED);
            } else {
                buffer();
            }
        }
    }

    private void buffer() {
        setPlaybackState(STATE_BUFFERING);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playbackState == STATE_BUFFERING) {
                setPlaybackState(STATE_READY);
            }
        });
    }

    public void stop() {
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The application-thread check the video surface state makes; this player is used on the main looper only. */
    public void checkThread() {
    }

    /** No video is decoded, so the size is unknown (0 x 0). */
    public VideoSize getVideoSize() {
        return VideoSize.UNKNOWN;
    }

    public boolean isCommandAvailable(int command) {
        // Every command is available here; the library reports commands by the player's state and
        // media.
        return true;
    }

    /** No stream is read, so no tracks are known. */
    public TrackSelectionSet getCurrentTracks() {
        return TrackSelectionSet.DEFAULT;
    }

    public long getCurrentPosition() {
        return playing ? positionMs + SystemClock.uptimeMillis() - positionClockMs : positionMs;
    }

    /**
     * The length the stream server stand-in gives the stream (the system property stream.duration.URL, in ms, which
     * the API stand-in sets for the streams its data names), else unknown (C.TIME_UNSET), as for a live stream.
     */
    public long getDuration() {
        String duration = mediaItem == null || mediaItem.uri == null ? null : System.getProperty("stream.duration." + mediaItem.uri);
        return duration == null ? -9223372036854775807L : Long.parseLong(duration);
    }

    public void seekTo(long positionMs) {
        // The state is left as it is: a seek never buffers, and a seek after the end stays ENDED,
        // while the library's player goes back to BUFFERING.
        this.positionMs = positionMs;
        positionClockMs = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    private void setPlaybackState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        for (Player.Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
        updatePlaying();
    }

    private void updatePlaying() {
        boolean now = playWhenReady && playbackState == STATE_READY;
        if (now == playing) {
            return;
        }
        positionMs = getCurrentPosition();
        positionClockMs = SystemClock.uptimeMillis();
        playing = now;
        for (Player.Listener listener : listeners) {
            listener.onIsPlayingChanged(now);
        }
        scheduleEnd();
    }

    // While playing, the end falls due on the looper clock after what is left of a known length.
    private void scheduleEnd() {
        handler.removeCallbacks(end);
        long duration = getDuration();
        if (playing && duration >= 0) {
            handler.postDelayed(end, Math.max(0L, duration - getCurrentPosition()));
        }
    }
}
