/*
 * Runs as a suspend block: invoke finds the selected entry's position in the list, writes it to
 * the shared index state, and then finishes with Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * The option carousel's effect (TypefaceCompatBase.renderRow): when the selected item or the list
 * changes, the carousel's index moves to the selected item, if the list holds it.
 */
public final class CarouselEffect extends SuspendBlock {
    public final List items;
    public final ItemEntry selected;
    public final int index;
    public final MutableState indexState;

    public CarouselEffect(List items, ItemEntry selected, int index, MutableState indexState, Object continuation) {
        super(null, null, null, continuation, -1);
        this.items = items;
        this.selected = selected;
        this.index = index;
        this.indexState = indexState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int position = TypefaceCompatBase.indexOfItem(items, selected);
        // A negative position leaves the index unchanged, and so does one equal to the captured
        // index; e.g. if the selected entry is third of three and index is 0, the block writes 2.
        if (position >= 0 && position != index) {
            indexState.setValue(position);
        }
        return Unit.INSTANCE;
    }
}
