/*
 * Presents a GridState's current layout info as a BoundsProvider. It reports the start index, the
 * index of the last visible item, whether anything is visible, the current index and a count
 * estimated from the viewport. Each call reads the layout info again, so results follow the latest
 * layout.
 */
package unnamed;

public final class ItemsInfo implements BoundsProvider {
   public final GridState state;

   public ItemsInfo(GridState state) {
      this.state = state;
   }

   @Override
   public final int getStart() {
      return this.state.getLayoutInfo().startIndex;
   }

   @Override
   public final int getEnd() {
      // Reads the last visible item, so callers should check isEmpty first.
      return ((MeasuredItem) ListUtils.last(this.state.getLayoutInfo().visibleItems)).index;
   }

   @Override
   public final boolean isEmpty() {
      return this.state.getLayoutInfo().visibleItems.isEmpty();
   }

   @Override
   public final int getCount() {
      GridState gridState = this.state;
      int count;
      // No visible items gives a count of 0.
      if (gridState.getLayoutInfo().visibleItems.isEmpty()) {
         count = 0;
      } else {
         GridLayoutInfo layoutInfo = gridState.getLayoutInfo();
         int viewportSize;
         if (layoutInfo.orientation == AxisOrientation.Vertical) {
            // The viewport size is packed in a long. For vertical orientation the low 32 bits are
            // used, otherwise the high 32 bits.
            viewportSize = (int)(layoutInfo.getViewportSize() & 4294967295L);
         } else {
            viewportSize = (int)(layoutInfo.getViewportSize() >> 32);
         }

         int totalSize = viewportSize;
         int spanCount = LayoutHelpers.itemSize(gridState.getLayoutInfo());
         int size;
         // The count is viewport extent divided by item size, with a minimum of 1. Extent 1080
         // with size 200 gives 5. Size 2000 gives 0, raised to 1. Size 0 gives 1 and avoids
         // division by zero.
         if (spanCount != 0) {
            spanCount = totalSize / spanCount;
            size = 1;
            if (spanCount >= 1) {
               size = spanCount;
            }
         } else {
            size = 1;
         }

         count = size;
      }

      return count;
   }

   @Override
   public final int getIndex() {
      return this.state.getCurrentIndex();
   }
}
