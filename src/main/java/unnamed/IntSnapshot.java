package unnamed;

public final class IntSnapshot extends so4 {
    public int count;

    public IntSnapshot(int i, long j) {
        super(j);
        this.count = i;
    }

    @Override
    public final void a(so4 snapshotBase) {
        // The argument must be an IntSnapshot, otherwise the cast throws ClassCastException.
        snapshotBase.getClass();
        this.count = ((IntSnapshot) snapshotBase).count;
    }

    @Override
    public final so4 b(long j) {
        return new IntSnapshot(this.count, j);
    }
}
