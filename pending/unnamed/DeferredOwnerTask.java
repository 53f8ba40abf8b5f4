/*
 * Runs one of three actions on a DeferredOwner, chosen by kind. Kind 0 marks the owner cancelled,
 * kind 1 calls runTask(), and any other kind reschedules the owner through its scheduler unless it
 * is disposed.
 */
package unnamed;

public final class DeferredOwnerTask implements Runnable {
    public final int kind;
    public final DeferredOwner owner;

    public DeferredOwnerTask(DeferredOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            this.owner.cancelled = true;
        } else if (i == 1) {
            this.owner.runTask();
        } else if (!this.owner.disposed) {
            TaskScheduler scheduler = this.owner.scheduler;
            scheduler.schedule(this.owner);
        }
    }
}
