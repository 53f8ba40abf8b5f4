/*
 * Immutable settings for filling a shape: whether fill is on, the path fill rule, animatable color
 * and opacity, and visibility. createContent turns these settings into drawable content for a
 * given host and layer.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ShapeContentModel {
   public final AnimatableProperty colorAnimation;
   public final boolean fillEnabled;
   public final Path.FillType fillType;
   public final AnimatableProperty opacityAnimation;
   public final boolean visible;

   public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableProperty colorAnimation, AnimatableProperty opacityAnimation, boolean visible) {
      this.fillEnabled = fillEnabled;
      this.fillType = fillType;
      this.colorAnimation = colorAnimation;
      this.opacityAnimation = opacityAnimation;
      this.visible = visible;
   }

   @Override
   public ShapeContent createContent(AnimationHost drawable, AnimationComposition composition, LayerBase layer) {
      // Each call builds a new FillShapeContent and hands it this model together with the drawable
      // and layer; the composition argument is not passed on.
      return new FillShapeContent(drawable, layer, this);
   }

   public String toString() {
      return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
   }
}
