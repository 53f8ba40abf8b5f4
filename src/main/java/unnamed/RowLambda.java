/*
 * Every item is its own lazy-list key, whatever the index or kind, so items in one list must be
 * distinct and stable.
 */
package unnamed;

/**
 * Item key lambdas of the app's rows and lists; kind picks the list (1: the channel list). An item
 * is its own key.
 */
public final class RowLambda implements ListBinder {
    public final int kind;

    public RowLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object bind(int index, Object item) {
        return item;
    }
}
