package unnamed;

/** Stand-in for Compose's AnimationVector1D: one animated float. */
public final class FloatVector1 {
    public float value;

    public FloatVector1(float value) {
        this.value = value;
    }

    /** get(index): the one float, whatever the index. */
    public float valueAt(int index) {
        // Compose: zero past index 0.
        return value;
    }
}
