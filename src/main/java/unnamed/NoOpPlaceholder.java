package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable target whose placeholder callback does nothing.
 */
public final class NoOpPlaceholder implements DrawableTarget {
   @Override
   public final void onPrepareLoad(Drawable placeHolderDrawable) {
   }
}
