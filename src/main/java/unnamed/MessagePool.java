/*
 * Wraps an Android Handler and hands out SystemMessage objects from a static list shared by every
 * instance. obtain takes the last pooled message under the list's lock, or makes a new one when
 * the list is empty. obtainMessage fills the message's a field with a Handler message for the
 * given code and optional object. The other methods pass posts, sends and removals straight to the
 * handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePool {
    public static final ArrayList pool = new ArrayList(50);
    public final Handler handler;

    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    public static SystemMessage obtain() {
        SystemMessage message;
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            // Removing the last element avoids shifting the rest of the list.
            message = arrayList.isEmpty() ? new SystemMessage() : (SystemMessage) arrayList.remove(arrayList.size() - 1);
        }
        return message;
    }

    public final SystemMessage obtainMessage(int i) {
        SystemMessage message = obtain();
        message.a = this.handler.obtainMessage(i);
        return message;
    }

    public final SystemMessage obtainMessage(int i, Object obj) {
        SystemMessage message = obtain();
        message.a = this.handler.obtainMessage(i, obj);
        return message;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void removeCallbacks() {
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void removeMessages(int i) {
        ip5.A(i != 0);
        this.handler.removeMessages(i);
    }

    public final void sendEmpty(int i) {
        this.handler.sendEmptyMessage(i);
    }
}
