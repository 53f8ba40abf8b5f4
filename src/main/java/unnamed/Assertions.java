/*
 * Helpers that throw when a serializer meets an element index its descriptor lacks.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Failure helpers that the generated serializers call.
 */
public final class Assertions {
    /**
     * The constructor is private, so nothing creates instances.
     */
    private Assertions() {
    }

    /** Rejects an element index that the descriptor does not have. */
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void fail(int index) {
        // Always throws UnknownFieldException carrying the index.
        unknownIndex(index);
    }
}
