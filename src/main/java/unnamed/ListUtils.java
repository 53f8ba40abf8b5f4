/*
 * Forwards to Kotlin's toList, which gives a list of the iterable's elements in iteration order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the name the Java files call them by. */
public final class ListUtils {
    /**
     * The private constructor allows no instances, so only the static method is used.
     */
    private ListUtils() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
