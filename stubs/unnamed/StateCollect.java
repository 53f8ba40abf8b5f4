package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the Compose runtime's StateFlow.collectAsState: a remembered state that starts at
 * the flow's value and takes each later value while an effect keyed on the flow collects it.
 */
public final class StateCollect {
    private StateCollect() {
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.Empty) {
            held = StateFactory.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(held);
        }
        MutableState state = (MutableState) held;
        FlowCollector collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        Effects.LaunchedEffect((Callback2) (scope, continuation) -> flow.collect(collector, (Continuation) continuation), composer, flow);
        return state;
    }
}
