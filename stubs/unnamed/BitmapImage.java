package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Compose UI's ImageBitmap over an Android Bitmap (asImageBitmap).
 */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
