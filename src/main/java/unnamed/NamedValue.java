/*
 * Immutable pair of a name and a boxed Long that may be null.
 */
package unnamed;

public final class NamedValue implements ValueItem {
    public final String name;
    public final Long value;

    public NamedValue(String name, Long value) {
        this.name = name;
        this.value = value;
    }
}
