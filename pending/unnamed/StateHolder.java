package unnamed;

public final class StateHolder implements StateOwner {
    public final ReadOnlyState uiState;
    public final ScopeImpl scope;
    public final MutableStateFlow _uiState;
    public JobRef job;

    public StateHolder() {
        super();
        ContextElement mDispatcher = ContextElements.create();
        DispatcherBase mainImmediateDispatcher = DefaultDispatchers.shared;
        // The scope combines a fresh context element with the main immediate dispatcher.
        this.scope = ScopeFactory.create(ContextOps.plus(mDispatcher, MainDispatchers.dispatcher.immediate));

        this._uiState = StateFlowFactory.create(ScreenState.INITIAL);
        // Only _uiState is writable and starts at INITIAL; uiState is its read-only view.
        this.uiState = FlowExt.readOnly(this._uiState);
    }
}
