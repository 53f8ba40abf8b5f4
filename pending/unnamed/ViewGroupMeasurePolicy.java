/*
 * Measures a wrapped Android ViewGroup against layout constraints and reports the outcome as a
 * MeasureResult. With no children it takes the minimum constrained width and height and an empty
 * placement. Otherwise it copies nonzero minimums onto the first child, turns the constraints and
 * the group's layout params into measure specs, measures the group, and sizes the layout to the
 * group's measured width and height.
 */
package unnamed;

import java.util.List;

public final class ViewGroupMeasurePolicy implements MeasurePolicy {
    public final AndroidViewGroup viewGroup;
    public final MeasureCallback callback;

    public ViewGroupMeasurePolicy(AndroidViewGroup viewGroup, MeasureCallback callback) {
        this.viewGroup = viewGroup;
        this.callback = callback;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        final AndroidViewGroup viewGroup = this.viewGroup;
        if (viewGroup.getChildCount() == 0) {
            return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints),
                    AlignmentLines.EMPTY, new EmptyPlacement(11));
        }
        // Zero minimums are skipped, so a minimum the child already has stays in place.
        if (Constraints.minWidth(constraints) != 0) {
            viewGroup.getChildAt(0).setMinimumWidth(Constraints.minWidth(constraints));
        }
        if (Constraints.minHeight(constraints) != 0) {
            viewGroup.getChildAt(0).setMinimumHeight(Constraints.minHeight(constraints));
        }
        // Each axis combines its min and max constraint with the group's own layout-param size.
        int widthMeasureSpec = MeasureSpecs.childMeasureSpec(Constraints.minWidth(constraints),
                Constraints.maxWidth(constraints), viewGroup.getLayoutParams().width);
        int heightMeasureSpec = MeasureSpecs.childMeasureSpec(Constraints.minHeight(constraints),
                Constraints.maxHeight(constraints), viewGroup.getLayoutParams().height);
        viewGroup.measure(widthMeasureSpec, heightMeasureSpec);
        // The placement gets the same group and callback used for measuring, so it places the view
        // that was just measured.
        return measureScope.layout(viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight(),
                AlignmentLines.EMPTY, new ViewGroupPlacement(viewGroup, callback, 2));
    }
}
