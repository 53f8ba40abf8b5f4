package unnamed;

/** Stand-in for Compose foundation's rememberLazyListState(). */
public final class ListStates {
    private ListStates() {
    }

    public static ListState remember(Composer composer) {
        // Unlike rememberLazyListState, which uses rememberSaveable, the state is not restored
        // after recreation.
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new ListState();
            composer.updateRememberedValue(slot);
        }
        return (ListState) slot;
    }
}
