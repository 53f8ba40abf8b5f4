/*
 * Measured lazy-list item. The constructor takes the tallest placeable as the main-axis size and
 * `crossAxisSize` as the width. `position` or `setPosition` must run before `place`, which draws
 * every placeable at one shared offset plus `visualOffset`. Offsets pack the cross-axis value in
 * the high 32 bits and the main-axis value in the low 32, mirrored for right-to-left layouts.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItem implements MeasuredItem {
   public boolean nonScrollable;
   public final int index;
   public final Object key;
   public final int crossAxisSize;
   public final Direction layoutDirection;
   public final List placeables;
   public final long visualOffset;
   public final Object contentType;
   public final ItemAnimator animator;
   public final int lane;
   public final int span;
   /**
    * `Integer.MIN_VALUE` means not yet positioned; `place` checks it.
    */
   public int layoutHeight;
   public final int maxPlaceableHeight;
   public final int mainAxisSpacing;
   public final int mainAxisSize;
   public final int width;
   public final int extraSpace;
   // width in the upper 32 bits, main axis size in the lower 32 bits
   public final long packedSize;
   /**
    * Packed as x << 32 | y, written only by `setPosition`.
    */
   public long offset;
   public int row;
   public int column;

   public LazyMeasuredItem(int index, Object key, int crossAxisSize, int mainAxisSpacing, Direction layoutDirection, int beforeContentPadding, int afterContentPadding, List placeables, long visualOffset, Object contentType, ItemAnimator animator, long constraints, int lane, int span) {
      this.index = index;
      this.key = key;
      this.crossAxisSize = crossAxisSize;
      this.layoutDirection = layoutDirection;
      this.placeables = placeables;
      this.visualOffset = visualOffset;
      this.contentType = contentType;
      this.animator = animator;
      this.lane = lane;
      this.span = span;
      this.layoutHeight = Integer.MIN_VALUE;
      int size = placeables.size();
      int maxHeight = 0;

      // An empty `placeables` list leaves the main-axis size at 0.
      for(int i = 0; i < size; ++i) {
         maxHeight = Math.max(maxHeight, ((CanvasSurface)placeables.get(i)).height);
      }

      this.maxPlaceableHeight = maxHeight;
      this.mainAxisSpacing = mainAxisSpacing;
      this.mainAxisSize = this.maxPlaceableHeight;
      this.width = this.crossAxisSize;
      this.extraSpace = 0;
      // E.g. width 100, main size 40 gives (100L << 32) | 40; the mask stops a negative low value
      // from overwriting the high half.
      this.packedSize = (long)this.width << 32 | this.mainAxisSize & 0xffffffffL;
      this.offset = 0L;
      this.row = -1;
      this.column = -1;
   }

   @Override
   public final int getExtraSpace() {
      return this.extraSpace;
   }

   @Override
   public final void position(int mainAxisOffset, int layoutWidth, int layoutHeight) {
      // Single-lane form: cross offset 0 with row and column reset to -1.
      this.setPosition(mainAxisOffset, 0, layoutWidth, layoutHeight, -1, -1);
   }

   @Override
   public final long getOffset(int placeableIndex) {
      return this.offset;
   }

   @Override
   public final int getSpan() {
      return this.span;
   }

   @Override
   public final int getLane() {
      return this.lane;
   }

   @Override
   public final int getMainAxisSize() {
      return this.mainAxisSize;
   }

   @Override
   public final int getCrossAxisSize() {
      return this.width;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final void markNonScrollable() {
      this.nonScrollable = true;
   }

   @Override
   public final List getPlaceables() {
      return this.placeables;
   }

   @Override
   public final int getMainAxisSpacing() {
      return this.mainAxisSpacing;
   }

   public final int getMainAxisSizeWithSpacing() {
      return this.mainAxisSize + this.mainAxisSpacing;
   }

   public final void place(CanvasDrawer drawer) {
      // Calls `Checks.fail` when no position has been set.
      if (this.layoutHeight == Integer.MIN_VALUE) {
         Checks.fail("position() should be called first");
      }

      List placeables = this.placeables;
      int size = placeables.size();

      for(int i = 0; i < size; ++i) {
         CanvasSurface surface = (CanvasSurface)placeables.get(i);
         int height = surface.height;
         long offset = this.offset;
         this.animator.animationFor(i, this.key);
         // Adds `visualOffset` to the packed layout offset, so any visual shift leaves the stored
         // position unchanged.
         CanvasDrawer.drawAtOffset(drawer, surface, OffsetMath.plus(offset, this.visualOffset));
      }

   }

   public final void setPosition(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int row, int column) {
      this.layoutHeight = layoutHeight;
      // In RTL, x mirrors: layoutWidth 500, crossAxisOffset 0, crossAxisSize 100 give x=400; in
      // LTR x stays 0.
      this.offset = (long)(this.layoutDirection == Direction.Rtl ? layoutWidth - crossAxisOffset - this.crossAxisSize : crossAxisOffset) << 32 | mainAxisOffset & 0xffffffffL;
      this.row = row;
      this.column = column;
   }
}
