/*
 * Applies a fixed c(0.99f) to a Graphics layer. When a progress source exists, it then shifts the
 * layer with s in proportion to the progress fraction. Both mode values run the same steps.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleBlock implements CompiledLambda1 {
    public final int mode;
    public final ProgressSource progress;
    public final float progressMax;
    public final float maxScale;

    @Override
    public final Object a(Object object) {
        int n = this.mode;
        Object object2 = Unit.INSTANCE;
        float f = this.maxScale;
        float f2 = this.progressMax;
        ProgressSource source = this.progress;
        Graphics layer = (Graphics)object;
        if (n == 0) {
            layer.c(0.99f);
            // The positive-max check avoids dividing by zero, and the ratio is clamped to 0..1.
            // Example: value 50, max 100 and maxScale 20 give s(-10); value 150 gives s(-20).
            if (source != null && f2 > 0.0f) {
                layer.s(-kotlin.ranges.RangesKt.coerceIn(source.value / f2, 0.0f, 1.0f) * f);
            }
            return object2;
        }
        layer.c(0.99f);
        if (source != null && f2 > 0.0f) {
            layer.s(-kotlin.ranges.RangesKt.coerceIn(source.value / f2, 0.0f, 1.0f) * f);
        }
        return object2;
    }

    public ScaleBlock(ProgressSource progressSource, float f, float f2, int n) {
        this.mode = n;
        this.progress = progressSource;
        this.progressMax = f;
        this.maxScale = f2;
    }
}
