// Stand-in for Lottie's Utils identity matrix that PathKeyframe reads.
package unnamed;

import android.graphics.Matrix;

public final class Geometry {
    public static final Matrix IDENTITY = new Matrix();
}
