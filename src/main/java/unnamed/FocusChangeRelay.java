/*
 * Relays audio focus changes to a private Handler. Each change is wrapped in a FocusTask that
 * holds this relay and the focus value, then posted through StringUtil.post.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class FocusChangeRelay implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener delegate;
    public final Handler handler;
    public FocusChangeRelay(AudioManager.OnAudioFocusChangeListener delegate, Handler handler) {
        this.delegate = delegate;
        Looper looper = handler.getLooper();
        // Only the passed handler's looper is reused; its callback is not, since the new Handler
        // gets a null callback.
        this.handler = new Handler(looper, null);
    }
    @Override
    public final void onAudioFocusChange(int focusChange) {
        FocusTask task = new FocusTask(this, focusChange, 0);
        StringUtil.post(this.handler, task);
    }
}
