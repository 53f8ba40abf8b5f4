package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a network call's close-status holder, its cancellation's close code: -256 until a code is stored. */
public final class StatusHolder {
    public final AtomicInteger status = new AtomicInteger(-256);
}
