/*
 * Pairs an item's position with the item; both are fixed at construction, and value may be null.
 */
package unnamed;

/** A selection waiting to be handed on: the item's index and value. */
public final class StateMachineSelection {
    public final int index;
    public final Object value;

    public StateMachineSelection(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
