// Stand-in for the Compose snapshot system's StateRecord: the snapshot id it was made in, a copy of
// another record's value (a) and a new record for a snapshot id (b).
package unnamed;

public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void a(StateRecord value);

    public abstract StateRecord b(long snapshotId);
}
