/*
 * Action that draws one fixed `CanvasSurface` at the stored `x`, `y` onto the `CanvasDrawer`
 * passed to `invoke`, returning `Unit`.
 */
package unnamed;

import kotlin.Unit;

public final class LazyItemPlacer implements Action {
   public final CanvasSurface surface;
   public final int x;
   public final int y;

   public LazyItemPlacer(CanvasSurface surface, int x, int y) {
      this.surface = surface;
      this.x = x;
      this.y = y;
   }

   @Override
   public final Object invoke(Object drawer) {
      int y = this.y;
      CanvasDrawer.drawAt((CanvasDrawer)drawer, this.surface, this.x, y);
      return Unit.INSTANCE;
   }
}
