package unnamed;

import android.util.Pair;

public final class DeliveryTask implements Runnable {
    public final int mode;
    public final cw2 owner;
    public final Pair pair;
    public final ev2 listener;

    public DeliveryTask(cw2 owner, Pair pair, ev2 listener, int i) {
        this.mode = i;
        this.owner = owner;
        this.pair = pair;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ev2 listener = this.listener;
        Pair pair = this.pair;
        cw2 owner = this.owner;
        // Mode 0 calls g and any other mode calls a. pair.first must be a non-null Integer or
        // unboxing throws, and pair.second must be a qv2.
        switch (i) {
            case 0:
                owner.b.i.g(((Integer) pair.first).intValue(), (qv2) pair.second, listener);
                break;
            default:
                owner.b.i.a(((Integer) pair.first).intValue(), (qv2) pair.second, listener);
                break;
        }
    }
}
