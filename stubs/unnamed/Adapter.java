package unnamed;

import java.util.ArrayList;

/** Stand-in for the Compose runtime's Latch: the continuations waiting for it to open, guarded by lock. */
public final class Adapter {
    public final Object lock = new Object();
    public final ArrayList list = new ArrayList();
}
