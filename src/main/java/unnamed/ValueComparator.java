/*
 * Contract that creates a key and a value and tests whether a key matches a value.
 */
package unnamed;

public interface ValueComparator {
    Object createKey();
    Object createValue();
    boolean matches(Object key, Object value);
}
