// Stand-in for the image loader's target interface: the placeholder call its implementers override.
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onPrepareLoad(Drawable placeHolderDrawable);
}
