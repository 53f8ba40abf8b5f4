// Stand-in for kotlinx-coroutines-android's HandlerContext (not on the class path): a coroutine
// dispatcher that posts its blocks to a Handler.
package unnamed;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HandlerContext extends CoroutineDispatcher {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Failed posts are ignored; the library cancels the job then.
        handler.post(block);
    }
}
