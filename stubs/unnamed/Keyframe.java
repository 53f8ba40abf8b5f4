// Stand-in for Lottie's Keyframe (not served on Maven Central): a value pair over a frame range with
// its interpolators, and the path control points a position keyframe carries.
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public final Interpolator startProgress;
    public final Interpolator endProgress;
    public PointF controlPoint1;
    public PointF controlPoint2;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame, Interpolator startProgress, Interpolator endProgress) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }
}
