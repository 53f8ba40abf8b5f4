package unnamed;

/**
 * Stand-in for Compose UI's Density, as Arrangement.arrange takes it.
 */
public interface DensityScope {
    /** The font scale sp sizes are multiplied by; the stand-in keeps the default scale. */
    default float getFontScale() {
        return 1f;
    }
}
