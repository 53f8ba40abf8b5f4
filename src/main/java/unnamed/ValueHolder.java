/*
 * Exposes one value through getValue, with no type or nullness constraint.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}
