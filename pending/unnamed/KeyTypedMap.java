/*
 * A map that accepts any Object in its lookups but passes the call to the base map only when the
 * key is a TypeKey or the value is a TypeValue. Any other argument returns false, null or the
 * given default without touching the base. build and createEntrySet both return one entry-set
 * view, cached in entrySetCache and kept until the base's root changes.
 */
package unnamed;

public final class KeyTypedMap extends BaseTypedMap {
    public EntrySetView entrySetCache;

    public KeyTypedMap(EntrySet entrySet) {
        super(entrySet);
    }

    @Override
    public final EntrySet build() {
        return createEntrySet();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof TypeKey)) {
            return false;
        }
        return super.containsKey((TypeKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof TypeValue)) {
            return false;
        }
        return super.containsValue((TypeValue) obj);
    }

    @Override
    public final EntrySetView createEntrySet() {
        EntrySetView entrySetView = this.entrySetCache;
        // A new view is only built when none is cached or the root changed since the cached one.
        if (entrySetView == null || root != entrySetView.root) {
            // Building a new view also replaces the inherited storage with a new ArrayStorage of
            // capacity 8. Reusing the cached view leaves storage as it was.
            storage = new ArrayStorage(8);
            entrySetView = new EntrySetView(root, size);
        }
        this.entrySetCache = entrySetView;
        return entrySetView;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof TypeKey)) {
            return null;
        }
        return (TypeValue) super.get((TypeKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof TypeKey)) {
            return obj2;
        }
        // A key that is not a TypeKey returns the default unchanged. Otherwise the default is cast
        // to TypeValue, so a non-null default of any other type throws ClassCastException.
        return (TypeValue) super.getOrDefault((TypeKey) obj, (TypeValue) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof TypeKey)) {
            return null;
        }
        return (TypeValue) super.remove((TypeKey) obj);
    }
}
