/*
 * Supplies a new, unstarted HandlerThread on every get call. The thread's name comes from
 * ThreadNameFormatter, built from instanceId and a prefix chosen by variant.
 */
package unnamed;

import android.os.HandlerThread;
import java.util.function.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    public final int variant;
    public final int instanceId;

    /**
     * The arguments come as instanceId then variant, the reverse of the order in which the fields
     * are assigned.
     */
    public HandlerThreadSupplier(int instanceId, int variant) {
        this.variant = variant;
        this.instanceId = instanceId;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        int instanceId = this.instanceId;
        // Variant 0 selects the async-adapter name prefix. Any other value falls through to the
        // queueing-thread prefix.
        switch (variant) {
            case 0:
                return new HandlerThread(ThreadNameFormatter.format(instanceId, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(ThreadNameFormatter.format(instanceId, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
