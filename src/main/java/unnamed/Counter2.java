/*
 * Supplies a list item's key from its index and the item.
 */
package unnamed;

/**
 * Item key lambdas; kind picks the list. Kind 24 (the list picker's items): an item is its own
 * key.
 */
public final class Counter2 implements ListBinder {
    public final int kind;

    public Counter2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object bind(int index, Object item) {
        // The kind and the index are ignored: two equal items give equal keys.
        return item;
    }
}
