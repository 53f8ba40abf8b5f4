/*
 * Every method always throws, even though each is declared void, so a call never returns normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What a when over a closed set of kinds throws for a kind it does not list. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** A navigation key that no entry of this screen handles: message followed by the key. */
    public static void reportUnknown(Object key, String message) {
        // The key's toString is appended to the message: EpisodeKey.INSTANCE with the message "No
        // entry for " throws "No entry for Similar".
        throw new IllegalStateException(message + key);
    }
}
