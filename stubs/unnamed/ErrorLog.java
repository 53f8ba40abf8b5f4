package unnamed;

/**
 * Stand-in for the Kotlin standard library's error(message): fail throws an
 * IllegalStateException whose message ends in the value.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
