// Stand-in for Compose text's EmojiSupportMatch names, as PlatformParagraphStyle prints them.
package unnamed;

public final class EmojiMatchMode {
    public static String describe(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ')';
        }
    }
}
