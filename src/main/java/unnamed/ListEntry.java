package unnamed;

/**
 * An entry of a list (IndexedItem).
 */
public abstract class ListEntry {
}
