/*
 * One instance per key position. b records index in selectedIndex and passes that position's
 * handle from focusHandles to onKeyFocused.
 */
package unnamed;

import java.util.List;

/**
 * Runs when a keyboard key gains focus: it becomes the selected key, and its focus handle goes to
 * onKeyFocused so the keyboard can give focus back to it later.
 */
public final class SelectionHandler implements CompiledLambda0 {
    public final int index;
    public final CompiledLambda1 onKeyFocused;
    public final List focusHandles;
    public final MutableIntState selectedIndex;

    public SelectionHandler(int index, CompiledLambda1 onKeyFocused, List focusHandles, MutableIntState selectedIndex) {
        this.index = index;
        this.onKeyFocused = onKeyFocused;
        this.focusHandles = focusHandles;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object b() {
        // The index is set before onKeyFocused runs, so the callback already sees the new
        // selection.
        selectedIndex.setIntValue(index);
        // index must lie within focusHandles, otherwise IndexOutOfBoundsException.
        onKeyFocused.invoke(focusHandles.get(index));
        return kotlin.Unit.INSTANCE;
    }
}
