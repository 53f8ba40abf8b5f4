package unnamed;

/** Stand-in for the priority a task is dispatched with. */
public enum Priority {
    NORMAL
}
