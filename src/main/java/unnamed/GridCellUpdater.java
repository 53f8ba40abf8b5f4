package unnamed;

import kotlin.Unit;

/**
 * An Action that ignores its parameter. It writes the stored index into indexState and a position
 * derived from it into positionState.
 */
public final class GridCellUpdater implements Action {
    public final int index;
    public final MutableState indexState, positionState;

    public GridCellUpdater(int index, MutableState indexState, MutableState positionState) {
        this.index = index;
        this.indexState = indexState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object param) {
        int index = this.index;
        Integer boxedIndex = index;
        indexState.setValue(boxedIndex);
        // The position is the pair of index mod 5 and index divided by 5. Index 12 gives (2, 2)
        // and index 4 gives (4, 0).
        kotlin.Pair position = new kotlin.Pair(index % 5, index / 5);
        positionState.setValue(position);
        return Unit.INSTANCE;
    }
}
