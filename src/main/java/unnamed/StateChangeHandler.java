package unnamed;

import kotlin.Unit;

public final class StateChangeHandler implements CompiledLambda1 {
    public final CompiledLambda2 listener;
    public final MutableIntState source;
    public final KeyInfo handler;
    public final int kind;

    public StateChangeHandler(CompiledLambda2 listener, KeyInfo handler, MutableIntState source, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.handler = handler;
        this.source = source;
    }

    /**
     * Every kind behaves the same way: the listener gets handler.name and source.getIntValue() whenever
     * state.a() or state.b() is true, and nothing else happens.
     */
    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState source = this.source;
        KeyInfo handler = this.handler;
        CompiledLambda2 listener = this.listener;
        FocusState state = (FocusState) obj;
        // The branches are identical, so the value of kind has no effect on the outcome. The
        // method always returns Unit.INSTANCE.
        switch (i) {
            case 0:
                if (state.a() || state.b()) {
                    listener.j(handler.name, source.getIntValue());
                }
                return unit;
            case 1:
                if (state.a() || state.b()) {
                    listener.j(handler.name, source.getIntValue());
                }
                return unit;
            case 2:
                if (state.a() || state.b()) {
                    listener.j(handler.name, source.getIntValue());
                }
                return unit;
            case 3:
                if (state.a() || state.b()) {
                    listener.j(handler.name, source.getIntValue());
                }
                return unit;
            case 4:
                if (state.a() || state.b()) {
                    listener.j(handler.name, source.getIntValue());
                }
                return unit;
            default:
                if (state.a() || state.b()) {
                    listener.j(handler.name, source.getIntValue());
                }
                return unit;
        }
    }
}
