package unnamed;

/**
 * Stand-in for Compose UI's Density, as Arrangement.arrange takes it.
 */
public interface DensityScope {
}
