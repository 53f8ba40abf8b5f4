package unnamed;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose frame clock's frame awaiter: a Choreographer callback that hands the
 * frame time (nanoseconds) to onFrame.
 */
public final class FrameTick implements Choreographer.FrameCallback {
    public final Function1 onFrame;

    public FrameTick(Function1 onFrame) {
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        onFrame.invoke(frameTimeNanos);
    }
}
