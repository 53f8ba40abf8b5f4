package unnamed;

/**
 * Stand-in for WorkManager's Logger.tagWithPrefix (not served on Maven Central): the log tag
 * "WM-" + tag, cut so it stays within Android's 23 characters.
 */
public final class LoggerTags {
    private LoggerTags() {
    }

    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() > 20 ? tag.substring(0, 20) : tag);
    }
}
