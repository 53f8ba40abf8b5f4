package unnamed;

import android.animation.ValueAnimator;

/**
 * Listener that reacts to animation updates: in mode 2 the drawable is invalidated, otherwise the
 * current animator value is forwarded to the root layer.
 */
public final class DrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatedDrawable drawable;

  public DrawableUpdateListener(AnimatedDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    AnimatedDrawable drawable = this.drawable;
    int drawableMode = drawable.updateMode;
    // An unset mode behaves like mode 1.
    if (drawableMode == 0) {
      drawableMode = 1;
    }
    // Mode 2 only repaints the drawable. Every other mode, including an unset one, sends the
    // animator's current value to the root layer, and does nothing while no root layer is set.
    if (drawableMode == 2) {
      drawable.invalidateSelf();
    } else {
      RootLayer drawableCallback = drawable.rootLayer;
      if (drawableCallback != null) {
        drawableCallback.setProgress(drawable.animator.currentValue());
      }
    }
  }
}
