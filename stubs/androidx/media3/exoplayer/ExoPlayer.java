// Stand-in for Media3's androidx.media3.exoplayer.ExoPlayer: a plain player that decodes nothing. It keeps its media
// item and state, moves to READY on prepare, plays while ready and playWhenReady, and advances its position on the
// looper clock (SystemClock.uptimeMillis) while playing; listeners hear state and is-playing changes.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.SystemClock;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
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

    public void setMediaItem(MediaItem item, long startPositionMs) {
        mediaItem = item;
        seekTo(startPositionMs);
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
            setPlaybackState(mediaItem == null ? STATE_ENDED : STATE_READY);
        }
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

    public long getCurrentPosition() {
        return playing ? positionMs + SystemClock.uptimeMillis() - positionClockMs : positionMs;
    }

    /** The stream is never read, so its duration stays unknown: C.TIME_UNSET. */
    public long getDuration() {
        return -9223372036854775807L;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        positionClockMs = SystemClock.uptimeMillis();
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
    }
}
