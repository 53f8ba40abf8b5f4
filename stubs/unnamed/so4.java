// Stand-in for the Compose snapshot system's StateRecord: the snapshot id it was made in, a copy of
// another record's value (a) and a new record for a snapshot id (b).
package unnamed;

public abstract class so4 {
    public long snapshotId;
    public so4 next;

    public so4(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void a(so4 value);

    public abstract so4 b(long snapshotId);
}
