/*
 * A single public mutable field, so several closures can read and write one shared value.
 */
package unnamed;

/**
 * A mutable Object cell that lambdas share, as kotlin's Ref.ObjectRef is, with the field named value.
 */
public final class ChunkRef {
    public Object value;
}
