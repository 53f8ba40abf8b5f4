package unnamed;

/**
 * Stand-in for Compose UI's horizontal Alignment as Arrangement.spacedBy takes it; kind picks the
 * alignment. Merged with it: Kotlin's throwing helpers (require, check, an unmatched when) and
 * Media3's Log.w.
 */
public final class CoroutineErrors {
    public final int kind;

    public CoroutineErrors(int kind) {
        this.kind = kind;
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        android.util.Log.w("CoroutineErrors", message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
