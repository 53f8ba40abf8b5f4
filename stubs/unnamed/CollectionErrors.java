package unnamed;

/**
 * Stand-in for the Kotlin standard library's collection failures: last() of an empty list, and a
 * require with a message ending in the value.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException("List is empty.");
    }

    public static void illegalArgumentWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
