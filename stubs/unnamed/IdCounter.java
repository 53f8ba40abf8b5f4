package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Compose UI's semantics id counter.
 */
public final class IdCounter {
    public static final AtomicInteger counter = new AtomicInteger();

    private IdCounter() {
    }
}
