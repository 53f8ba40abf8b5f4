package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Lottie's LottieImageAsset (not served on Maven Central): an image's file name (or
 * data URL), its size and the bitmap once loaded.
 */
public final class LottieImageAsset {
    public final String fileName;
    public final int width;
    public final int height;
    public Bitmap bitmap;

    public LottieImageAsset(String fileName, int width, int height) {
        this.fileName = fileName;
        this.width = width;
        this.height = height;
    }
}
