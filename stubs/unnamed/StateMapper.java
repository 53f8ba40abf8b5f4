package unnamed;

/**
 * Stand-in for WorkManager's WorkTypeConverters.stateToInt: a state as the workspec table stores it.
 * Also Compose foundation's collectIsPressedAsState: the stand-in's interaction source (MutableInteractionSource) emits
 * focus only, a remote has no press, so it stays false.
 */
public final class StateMapper {
    private StateMapper() {
    }

    public static int toValue(WorkspaceStateUpdater state) {
        return state.ordinal();
    }

    public static MutableState collectIsPressed(MutableInteractionSource source, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }
}
