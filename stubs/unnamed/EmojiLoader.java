// Stand-in for androidx.emoji2's EmojiCompat as its initializer calls it: configured once an app sets
// it up (this app does not), then loaded on request.
package unnamed;

public final class EmojiLoader {
    public static volatile EmojiLoader instance;
    public boolean loaded;

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiLoader getInstance() {
        EmojiLoader loader = instance;
        if (loader == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return loader;
    }

    public void load() {
        // Marks it loaded at once, whereas EmojiCompat's load starts loading the emoji metadata
        // and reports completion later.
        loaded = true;
    }
}
