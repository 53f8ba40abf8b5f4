package unnamed;

/**
 * A base for overlay drawing with fixed x and y offsets. Subclasses implement draw, may override
 * getLayer, which returns null by default, and get a toString of their simple class name.
 */
public abstract class OffsetModifier {
   public final int offsetX;
   public final int offsetY;

   // Each set bit of defaultMask replaces the matching offset with 0.
   public OffsetModifier(int offsetX, int offsetY, int defaultMask) {
      // Mask 1 gives (0, offsetY), mask 2 gives (offsetX, 0) and mask 3 gives (0, 0).
      this((defaultMask & 1) != 0 ? 0 : offsetX, (defaultMask & 2) != 0 ? 0 : offsetY);
   }

   public OffsetModifier(int offsetX, int offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   public Layer getLayer(OverlayView view) {
      return null;
   }

   public abstract void draw(OverlayView view, PaintSurface surface, DrawTransform transform, DrawBounds bounds, DrawOptions options);

   @Override
   public final String toString() {
      String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
      String result = name;
      // Kotlin gives a null simple name for anonymous classes, and an empty string is returned
      // then.
      if (name == null) {
         result = "";
      }

      return result;
   }
}
