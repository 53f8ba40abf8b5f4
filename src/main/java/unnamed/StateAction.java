package unnamed;

import kotlin.Unit;

public final class StateAction implements CompiledLambda0 {
    public final int state;
    public final EventSink flow;

    public StateAction(EventSink flow, int state) {
        this.state = state;
        this.flow = flow;
    }

    @Override
    public final Object b() {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        EventSink eventSink = this.flow;
        // Codes 3, 4 and 5 share the push of Main. Code 2 clears the sink before sending login,
        // while code 6 sends login without clearing. Codes 0, 1 and unknown codes all go to
        // z80.k0.
        switch (i) {
            case 0:
                kotlin.collections.CollectionsKt.removeLast(eventSink);
                return unit;
            case 1:
                kotlin.collections.CollectionsKt.removeLast(eventSink);
                return unit;
            case 2:
                eventSink.clear();
                eventSink.add(LoginObject.INSTANCE);
                return unit;
            case 3:
            case 4:
            case 5:
                eventSink.add(MainScreen.INSTANCE);
                return unit;
            case 6:
                eventSink.add(LoginObject.INSTANCE);
                return unit;
            default:
                kotlin.collections.CollectionsKt.removeLast(eventSink);
                return unit;
        }
    }
}
