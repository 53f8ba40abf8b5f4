/*
 * Record holding one int count: a copies count from another IntSnapshot (a record of any other
 * type fails the cast), and b makes a new record with the same count and the given long.
 */
package unnamed;

public final class IntSnapshot extends StateRecord {
    public int count;

    public IntSnapshot(int i, long j) {
        super(j);
        this.count = i;
    }

    @Override
    public final void a(StateRecord snapshotBase) {
        snapshotBase.getClass();
        this.count = ((IntSnapshot) snapshotBase).count;
    }

    @Override
    public final StateRecord b(long j) {
        return new IntSnapshot(this.count, j);
    }
}
