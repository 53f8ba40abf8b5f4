package unnamed;

/** Stand-in for a progress value built from an int. */
public final class ProgressSource {
    public final int value;

    public ProgressSource(int value) {
        this.value = value;
    }
}
