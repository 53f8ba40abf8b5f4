/*
 * Measures and places children in a vertical stack, with height as the main axis and width as the
 * cross axis. measure reads the incoming bounds height-first, rounds the arrangement's spacing to
 * pixels, and hands everything to RowColumnMeasure.measure together with this policy. The other
 * overrides answer axis questions for that shared routine: how to build child constraints, which
 * measured size is main or cross, where children go along the main axis, and how to produce the
 * layout result. equals and hashCode depend only on the arrangement and alignment.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy
  implements MeasurePolicy,
  RowColumnMeasurePolicy {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;
    
    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        super();
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
    
    @Override
    public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSizes, int[] mainAxisPositions, MeasureScope measureScope) {
        // The arrangement receives the column's total height, each child's height, and the output
        // array that holds the children's vertical positions.
        verticalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSizes, mainAxisPositions);
    }
    
    @Override
    public final MeasureResult placeHelper(Placeable[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        // The placement block captures the column width and the computed positions so that placing
        // can happen later, inside the layout call.
        ColumnPlacementBlock placementBlock = new ColumnPlacementBlock(crossAxisLayoutSize, 0, placeables, this, measureScope, mainAxisPositions);
        EmptyMapping alignmentLines = EmptyMapping.INSTANCE;
        // Width goes first because layout takes width then height, while this policy names sizes
        // by axis; alignment lines are always empty.
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize, alignmentLines, placementBlock);
    }
    
    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        // The minimum width is always 0, so a child may be narrower than the column; the main-axis
        // bounds go into the height slots, and the prioritized form is used only when
        // isPrioritizing is true.
        if (!isPrioritizing) {
            return ConstraintsFactory.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
        }
        return ConstraintsHelper.createPrioritized(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }
    
    @Override
    public final int mainAxisSize(Placeable receiver) {
        // Main axis is vertical, so the main size is the measured height and the cross size is the
        // measured width.
        return receiver.measuredHeight;
    }
    
    @Override
    public final int crossAxisSize(Placeable receiver) {
        return receiver.measuredWidth;
    }
    
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (other instanceof ColumnMeasurePolicy) {
                ColumnMeasurePolicy that = (ColumnMeasurePolicy) other;
                if (verticalArrangement.equals(that.verticalArrangement) && horizontalAlignment.equals(that.horizontalAlignment)) {
                    return true;
                }
            }
            result = false;
        }
        return result;
    }
    
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        Placeable[] placeables = new Placeable[measurables.size()];
        // Arguments go main axis first: min height, min width, max height, max width, then spacing
        // in pixels; placeables starts empty with one slot per child.
        return RowColumnMeasure.measure(this, ConstraintsUtil.getMinHeight(constraints), ConstraintsUtil.getMinWidth(constraints), ConstraintsUtil.getMaxHeight(constraints), ConstraintsUtil.getMaxWidth(constraints), DensityUtil.roundToPx(verticalArrangement.getSpacing(), measureScope), measureScope, measurables, placeables, measurables.size());
    }
    
    @Override
    public final int hashCode() {
        // Mixes the arrangement's hash times 31 with the raw int bits of the alignment's bias.
        return Float.floatToIntBits(horizontalAlignment.bias) + verticalArrangement.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")";
    }
}
