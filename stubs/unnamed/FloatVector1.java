package unnamed;

/**
 * Stand-in for Compose animation's AnimationVector1D: one animated float.
 */
public final class FloatVector1 {
    public float value;

    public FloatVector1(float value) {
        this.value = value;
    }
}
