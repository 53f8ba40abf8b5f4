package unnamed;

/** Kind 1: the callback SurfaceSyncJob hands SurfaceSyncGroup.add; it has nothing to do. */
public final class p7 implements Runnable {
    public final int kind;

    public p7(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
