/*
 * Owns a coroutine scope and a screen-state flow that starts at ScreenState.INITIAL. The scope
 * runs on the main dispatcher's immediate variant under a supervisor job, so a failing child does
 * not cancel its siblings. uiState exposes the mutable flow read-only.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder implements StateOwner, SearchRequest {
    public final StateFlow uiState;
    public final CoroutineScope scope;
    public final MutableStateFlow _uiState;
    public Job job;

    public StateHolder() {
        super();
        Job mDispatcher = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(mDispatcher.plus(Dispatchers.getMain().getImmediate()));

        this._uiState = StateFlowKt.MutableStateFlow(ScreenState.INITIAL);
        this.uiState = FlowKt.asStateFlow(this._uiState);
    }
}
