package unnamed;

/**
 * Stand-in for the throwing helpers of the Kotlin standard library (error, require, check) and
 * of the libraries' preconditions: each throws, with the message given or built from its parts.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateFor(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
