/*
 * Adapts android.graphics.Path for callers that use Rect2 bounds and integer-coded path
 * operations. getBounds reuses one cached RectF across calls and returns a new Rect2 each time.
 * opPath maps the code to a Path.Op and stores the result of combining the two other wrappers'
 * paths in this one.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public RectF bounds;
    public float[] scratchPoints;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public Rect2 getBounds() {
        RectF rectF = bounds;
        if (rectF == null) {
            rectF = new RectF();
            bounds = rectF;
        }
        path.computeBounds(rectF, true);
        return new Rect2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public boolean opPath(PathWrapper other, PathWrapper second, int operation) {
        // Codes 0, 1, 2 and 4 map to difference, intersect, union and reverse difference; every
        // other code, including 3, becomes XOR.
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE
                : operation == 1 ? Path.Op.INTERSECT
                : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : operation == 2 ? Path.Op.UNION : Path.Op.XOR;
        if (!(other instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path otherPath = other.path;
        if (!(second instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path secondPath = second.path;
        // Path.op overwrites this path with the result of other combined with second, and returns
        // whether the operation succeeded.
        return this.path.op(otherPath, secondPath, op);
    }

    public void reset() {
        path.reset();
    }
}
