package unnamed;

import java.util.ArrayDeque;

/** Stand-in for a worker's state: whether it still runs and the queue of signals it is sent. */
public final class Pipeline {
    public boolean active = true;
    public final ArrayDeque<Signal> queue = new ArrayDeque<>();
}
