/*
 * A point keyframe that also holds a Path from its start point to its end point. The constructor
 * copies the source keyframe's values, keeps the source for its control points, and calls
 * updatePath, which draws a straight line or a cubic curve between the endpoints.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe {
    public Path path;
    public final Keyframe source;

    public PathKeyframe(LottieComposition composition, Keyframe keyframe) {
        super(
                composition,
                (PointF) keyframe.startValue,
                (PointF) keyframe.endValue,
                keyframe.interpolator,
                keyframe.startFrame,
                keyframe.endFrame,
                keyframe.startProgress,
                keyframe.endProgress);
        this.source = keyframe;

        updatePath();
    }

    public final void updatePath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        boolean isEqual = false;
        if (endValue != null && startValue != null) {
            PointF start = (PointF) startValue;
            PointF end = (PointF) endValue;
            if (start.equals(end.x, end.y)) {
                isEqual = true;
            }
        }

        // A missing endpoint, or a start equal to the end, returns early and leaves path as it
        // was, which is null when called from the constructor.
        if (startValue == null || endValue == null || isEqual) {
            return;
        }
        PointF start = (PointF) startValue;
        PointF end = (PointF) endValue;

        Keyframe keyframe = this.source;
        PointF controlPoint1 = keyframe.controlPoint1;
        PointF controlPoint2 = keyframe.controlPoint2;
        Matrix matrix = Geometry.IDENTITY;
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // Control points are offsets from the endpoints: start (0,0), end (10,0), controlPoint1
        // (2,3) and controlPoint2 (-2,3) give cubicTo(2, 3, 8, 3, 10, 0). Missing control points,
        // or both of zero length, give a straight line.
        if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0.0f && controlPoint2.length() == 0.0f)) {
            path.lineTo(end.x, end.y);
        } else {
            path.cubicTo(start.x + controlPoint1.x, start.y + controlPoint1.y, end.x + controlPoint2.x, end.y + controlPoint2.y, end.x, end.y);
        }
        this.path = path;
    }
}
