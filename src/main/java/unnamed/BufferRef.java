/*
 * A heap-held int that several lambdas can read and update.
 */
package unnamed;

/**
 * A mutable int cell that lambdas share, as kotlin's Ref.IntRef is, with the field named count.
 */
public final class BufferRef {
    /**
     * Starts at 0 until a lambda updates it.
     */
    public int count;
}
