/*
 * An immutable pair of an untyped id and key. No equals or hashCode is defined, so two entries
 * compare by identity.
 */
package unnamed;

/**
 * One item of a ChoiceParam: its id and the key it is picked by.
 */
public final class ItemEntry implements LazyIndexItem {
    public final Object id;
    public final Object key;

    public ItemEntry(Object id, Object key) {
        this.id = id;
        this.key = key;
    }
}
