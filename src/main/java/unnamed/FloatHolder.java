/*
 * value is read and written directly, with no synchronization.
 */
package unnamed;

/**
 * A mutable float cell that lambdas share, as kotlin's Ref.FloatRef is, with the field named value.
 */
public final class FloatHolder {
    public float value;
}
