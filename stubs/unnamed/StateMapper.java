package unnamed;

/** Stand-in for WorkManager's WorkTypeConverters.stateToInt: a state as the workspec table stores it. */
public final class StateMapper {
    private StateMapper() {
    }

    public static int toValue(WorkspaceStateUpdater state) {
        return state.ordinal();
    }
}
