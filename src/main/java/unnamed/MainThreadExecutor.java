/*
 * Lazily built singleton that posts Runnables to Android's main looper through a handler created
 * on the first post.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor extends TaskExecutor {
	
	public static volatile MainThreadExecutor instance;
	
	public static final TaskRunner defaultTaskRunner = new TaskRunner(0);
	
	public final HandlerHolder mainHandler = new HandlerHolder();
	
	public static MainThreadExecutor getInstance() {
		// The volatile field lets this unlocked read see a fully built object; the second check
		// under the lock stops two threads from each creating an instance.
		if (instance != null) {
			return instance;
		}
		synchronized (MainThreadExecutor.class) {
			if (instance == null) {
				instance = new MainThreadExecutor();
			}
		}
		return instance;
	}

	// Lazily creates the main-looper handler, then posts to it.
	public final void post(final Runnable runnable) {
		HandlerHolder holder = this.mainHandler;
		// The same double-checked pattern on holder.lock ensures that only one handler is ever
		// created.
		if (holder.handler == null) {
			Object lock = holder.lock;
			synchronized (lock) {
				if (holder.handler == null) {
					holder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
				}
			}
		}
		holder.handler.post(runnable);
	}
}
