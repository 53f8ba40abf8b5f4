/*
 * An immutable key/value pair exposed as a Map.Entry. equals accepts only another ReadOnlyMapEntry
 * whose key and value are equal, with nulls allowed. setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class ReadOnlyMapEntry
implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ReadOnlyMapEntry)) return false;
        ReadOnlyMapEntry other = (ReadOnlyMapEntry)object;
        if (!FieldWriter.areEqual(this.key, other.key)) return false;
        if (!FieldWriter.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object object = this.key;
        // A null key or value counts as 0; the result is the key hash times 31 plus the value
        // hash. Example: hashes 2 and 3 give 65.
        int n = ((object == null ? 0 : object.hashCode()) * 31 + ((object = this.value) == null ? 0 : object.hashCode()));
        return n;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        // Produces text of the form MapEntry(key=a, value=b).
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }

    public ReadOnlyMapEntry(Object object, Object object2) {
        this.key = object;
        this.value = object2;
    }
}
