package unnamed;

import android.util.Pair;

public final class DeliveryTask implements Runnable {
    public final int mode;
    public final ForwardingEventListener owner;
    public final Pair pair;
    public final MediaLoadData listener;

    public DeliveryTask(ForwardingEventListener owner, Pair pair, MediaLoadData listener, int i) {
        this.mode = i;
        this.owner = owner;
        this.pair = pair;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MediaLoadData listener = this.listener;
        Pair pair = this.pair;
        ForwardingEventListener owner = this.owner;
        // Mode 0 calls g and any other mode calls a. pair.first must be a non-null Integer or
        // unboxing throws, and pair.second must be a MediaPeriodId.
        switch (i) {
            case 0:
                owner.b.i.g(((Integer) pair.first).intValue(), (MediaPeriodId) pair.second, listener);
                break;
            default:
                owner.b.i.a(((Integer) pair.first).intValue(), (MediaPeriodId) pair.second, listener);
                break;
        }
    }
}
