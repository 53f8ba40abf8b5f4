/*
 * Scales a bitmap to an exact size, and returns the same bitmap when no scaling is needed.
 */
package unnamed;

/** The bitmap resize the image-asset loader calls. */
public final class Utils {
    /** The bitmap at width x height: itself when it already has that size, else a scaled copy. */
    public static android.graphics.Bitmap resizeBitmapIfNeeded(android.graphics.Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        android.graphics.Bitmap resized = android.graphics.Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The original is recycled, so after a resize callers must use only the returned bitmap.
        bitmap.recycle();
        return resized;
    }
}
