/*
 * Passes each value, null included, straight to the captured state's setValue and returns Unit, as
 * Kotlin callers expect.
 */
package unnamed;

import kotlin.Unit;

/** Writes the value it gets into a state (a row's selected item); kind tells the call sites apart. */
public final class StateSetter implements Action {
    private final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
