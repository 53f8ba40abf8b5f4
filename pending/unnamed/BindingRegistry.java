package unnamed;

import java.util.ArrayList;

/**
 * Keeps one lambda per scope key and replays queued changes into a shared map,
 * which is only touched while holding the base class lock.
 */
public final class BindingRegistry extends Destination2 {
    public final HashSlotMap snapshotSet = SlotMaps.newMap();
    /**
     * Pending changes waiting to be replayed into {@link #snapshotSet}.
     */
    public final ArrayList pendingOps = new ArrayList<>();
    /**
     * Lambdas created per scope key.
     */
    public final HashSlotMap bindings = new HashSlotMap();
    public final CallbackHandle scheduler;

    public BindingRegistry() {
        super(3);
        final IndexedLambda callback = new IndexedLambda(13, this);
        // Adds the callback to the global observer list.
        GlobalState.advance(GlobalState.emptyAction);
        synchronized (GlobalState.lock) {
            GlobalState.observers = CollectionsKtExt.plus(GlobalState.observers, callback);
        }
        // Keeps the registered callback reachable through scheduler, which reset disposes first.
        this.scheduler = new CallbackHandle(21, callback);
    }

    /** Retrieves the lambda for a scope, creating and storing one when missing. */
    @Override  // unnamed.Destination2
    public final Action getOrCreate(ScopeKey scope) {
        HashSlotMap map = this.bindings;
        // Only non-null lambdas are stored, so null here means the scope has no entry yet.
        Action value = (Action) map.get(scope);
        if (value == null) {
            value = new ScopeLambda(9, this, scope);
            int mask = map.findSlot(scope);
            // Negative slots are returned complemented.
            if (mask < 0) {
                mask = ~mask;
            }
            map.keys[mask] = scope;
            map.values[mask] = value;
        }
        return value;
    }

    /** Drops the scope's lambda and removes the scope from the shared map. */
    @Override  // unnamed.Destination2
    public final void remove(ScopeEntry value) {
        // Order matters: drop the lambda, queue the removal, then replay at once. The replay also
        // flushes any ops queued earlier.
        this.bindings.remove(value);
        this.enqueueRemoval(value);
        this.applyPending();
    }

    /** Queues a removal of the scope from the shared map. */
    @Override  // unnamed.Destination2
    public final void enqueueRemoval(ScopeKey scope) {
        // Nothing reaches snapshotSet until applyPending runs.
        this.pendingOps.add(new RemoveOp(scope));
    }

    /** Replays the queued operations under the lock and clears the queue. */
    @Override  // unnamed.Destination2
    public final void applyPending() {
        synchronized (lock) {
            ArrayList pending = this.pendingOps;
            int count = pending.size();
            // Ops replay in queue order, so an add followed by a remove of the same key leaves it
            // absent.
            for (int i = 0; i < count; ++i) {
                PendingOp op = (PendingOp) pending.get(i);
                if (op instanceof AddOp) {
                    SlotMaps.add(this.snapshotSet, ((AddOp) op).key, ((AddOp) op).value);
                } else if (op instanceof RemoveOp) {
                    SlotMaps.remove(this.snapshotSet, ((RemoveOp) op).key);
                } else {
                    // An unknown op type aborts the replay: ops before it stay applied and the
                    // queue is not cleared.
                    throw new NoBranchMatchedException();
                }
            }
        }
        this.pendingOps.clear();
    }

    /** Clears pending work, the stored lambdas and the shared map. */
    @Override  // unnamed.Destination2
    public final void reset() {
        // The callback handle is disposed before the stores are emptied.
        this.scheduler.dispose();
        this.pendingOps.clear();
        this.bindings.clear();
        synchronized (lock) {
            this.snapshotSet.clear();
        }
    }
}
