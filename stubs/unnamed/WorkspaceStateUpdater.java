package unnamed;

/** Stand-in for WorkManager's WorkInfo.State, in the order the workspec table numbers them (0 enqueued ... 5 cancelled). */
public enum WorkspaceStateUpdater {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
