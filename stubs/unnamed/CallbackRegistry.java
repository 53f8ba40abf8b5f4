package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose runtime's BroadcastFrameClock: the frame callbacks waiting for the next
 * frame, guarded by lock.
 */
public final class CallbackRegistry {
    public final Object lock = new Object();
    public final List<FrameTick> callbacks = new ArrayList<>();
}
