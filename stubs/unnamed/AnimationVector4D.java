package unnamed;

/**
 * Stand-in for Compose animation's AnimationVector4D: four animated floats, named as a rectangle's
 * sides.
 */
public final class AnimationVector4D {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public AnimationVector4D(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
