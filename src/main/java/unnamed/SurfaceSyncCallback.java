/*
 * A Runnable that does nothing when run and carries only a public kind number that callers can
 * read.
 */
package unnamed;

/** Kind 1: the callback SurfaceSyncJob hands SurfaceSyncGroup.add; it has nothing to do. */
public final class SurfaceSyncCallback implements Runnable {
    public final int kind;

    public SurfaceSyncCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
