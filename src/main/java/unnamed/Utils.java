package unnamed;

/** The helpers of Utils.kt (UtilsKt) under the names Java callers use, and the bitmap resize. */
public final class Utils {
    public static String appendLongString(long value, String suffix, StringBuilder builder) {
        return UtilsKt.appendLongAndText(value, suffix, builder);
    }

    public static void appendStrings(StringBuilder builder, String prefix, String first, String separator, String second) {
        UtilsKt.appendFour(builder, prefix, first, separator, second);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return UtilsKt.hash(value, hash, factor);
    }

    public static String concatIntStrings(int value, String prefix, String suffix) {
        return UtilsKt.wrapInt(value, prefix, suffix);
    }

    public static String wrap(long value, String prefix, String suffix) {
        return UtilsKt.wrapLong(value, prefix, suffix);
    }

    public static String appendInt(int value, String prefix) {
        return UtilsKt.appendInt(value, prefix);
    }

    public static String concatIntString(int value, String prefix) {
        return UtilsKt.appendInt(value, prefix);
    }

    public static String concatStringLong(String prefix, long value) {
        return UtilsKt.appendLong(prefix, value);
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return UtilsKt.concatFive(first, second, third, fourth, fifth);
    }

    public static StringBuilder startWithInts(int first, int second, String prefix, String separator, String suffix) {
        return UtilsKt.buildTwoInts(first, second, prefix, separator, suffix);
    }

    /** LazyListScope.item: one item under key. */
    public static void setContent(ListContentScope scope, Object key, ComposableLambda content) {
        UtilsKt.addSingleItem(scope, key, content);
    }

    /** remember { FocusRequester() }. */
    public static FocusHandle newFocusHandle(Composer composer) {
        return UtilsKt.createFocusHandle(composer);
    }

    public static FocusHandle rememberItem(Composer composer) {
        return UtilsKt.createFocusHandle(composer);
    }

    /** The bitmap at width x height: itself when it already has that size, else a scaled copy. */
    public static android.graphics.Bitmap resizeBitmapIfNeeded(android.graphics.Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        android.graphics.Bitmap resized = android.graphics.Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return resized;
    }
}
