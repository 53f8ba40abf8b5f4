package unnamed;

/**
 * Stand-in for Compose animation's AnimationVector2D: two animated floats.
 */
public final class WrappedFloat {
    public float x;
    public float y;

    public WrappedFloat(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
