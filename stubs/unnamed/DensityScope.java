package unnamed;

/**
 * Stand-in for Compose UI's Density, as Arrangement.arrange takes it.
 */
public interface DensityScope {
    /** The font scale sp sizes are multiplied by; the stand-in keeps the default scale. */
    default float getFontScale() {
        return 1f;
    }

    /** Pixels per dp; the stand-in's default is 1. */
    default float getDensity() {
        // Fixed at 1, whereas Android's Density reports the display's pixels per dp.
        return 1f;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
