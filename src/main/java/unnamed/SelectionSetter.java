/*
 * Writes every value it receives into selection, replacing the last one; null is stored too, and
 * each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Records the focused item of a row in a state; kind tells the call sites apart. */
public final class SelectionSetter implements Action {
    private final MutableState selection;

    public SelectionSetter(MutableState selection, int kind) {
        this.selection = selection;
    }

    @Override
    public Object invoke(Object value) {
        selection.setValue(value);
        return Unit.INSTANCE;
    }
}
