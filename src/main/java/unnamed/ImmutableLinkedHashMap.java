/*
 * A LinkedHashMap whose clear, put, putAll and remove first check a mutable flag and throw
 * UnsupportedOperationException when it is false. put and putAll also reject null keys and values.
 * hashCode hashes byte[] keys and values by content, and equals compares byte[] values by content.
 * EMPTY_MAP is one shared instance, frozen at class load. copy() always returns a mutable map that
 * is either empty or holds the same entries, so callers change the copy and never a frozen map.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap extends LinkedHashMap {
    public static final ImmutableLinkedHashMap EMPTY_MAP = new ImmutableLinkedHashMap();
    /**
     * The no-arg constructor sets this to true. The Map constructor leaves it at Java's default,
     * false.
     */
    public boolean mutable;

    static {
        // EMPTY_MAP comes from the no-arg constructor, which makes it mutable, so it must be
        // frozen here.
        EMPTY_MAP.mutable = false;
    }

    public ImmutableLinkedHashMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableLinkedHashMap copy() {
        // An empty source gives a fresh map instead of going through the copy constructor, which
        // would leave mutable false until it is set below.
        if (isEmpty()) {
            return new ImmutableLinkedHashMap();
        }
        ImmutableLinkedHashMap copy = new ImmutableLinkedHashMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map hands out the immutable Collections.EMPTY_SET. Otherwise callers get the
        // map's live entry set.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        // When both values are byte arrays they are compared with Arrays.equals. A byte[] value
        // against a non-array falls through to Object.equals, which is false. Example: {k=[1,2]}
        // equals another map with {k=[1,2]} in a different array object.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object other = map.get(entry.getKey());
            if (value instanceof byte[]) {
                if (other instanceof byte[]) {
                    if (!Arrays.equals((byte[]) value, (byte[]) other)) {
                        return false;
                    }
                    continue;
                }
            }
            if (!value.equals(other)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                int keyLength = keyBytes.length;
                Charset keyCharset = ProtoInternal.CHARSET;
                // The array hash starts at the length and then does hash*31 plus each signed byte.
                // Example: {1} gives 1*31+1 = 32. A result of 0, such as for an empty array,
                // becomes 1. The value branch below ends the same way because valueHash starts at
                // 1.
                keyHash = keyLength;
                for (int k = 0; k < keyLength; k++) {
                    keyHash = (keyHash * 31) + keyBytes[k];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                Charset charset = ProtoInternal.CHARSET;
                int arrayHash = length;
                for (int j = 0; j < length; j++) {
                    arrayHash = (arrayHash * 31) + bytes[j];
                }
                if (arrayHash != 0) {
                    valueHash = arrayHash;
                }
            } else {
                valueHash = value.hashCode();
            }
            // Summing key^value per entry makes the total independent of insertion order.
            i += keyHash ^ valueHash;
        }
        return i;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = ProtoInternal.CHARSET;
        // Null keys and values are rejected.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        for (Object key : map.keySet()) {
            Charset charset = ProtoInternal.CHARSET;
            // Null keys and values are rejected.
            key.getClass();
            // Every key and value is checked before super.putAll runs, so a null anywhere throws
            // before the map is changed.
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    /**
     * mutable stays false here, so the result rejects changes until a caller such as copy() sets
     * the flag.
     */
    public ImmutableLinkedHashMap(Map map) {
        super(map);
    }
}
