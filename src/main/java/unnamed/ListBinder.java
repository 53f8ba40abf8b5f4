/*
 * A single-method callback that maps an index and the item at it to a key or type object.
 */
package unnamed;

/**
 * A lazy list's key (or content type) lambda over an item and its index, as the list's items(list)
 * wrapper calls it with the item at that index.
 */
public interface ListBinder {
    Object bind(int index, Object item);
}
