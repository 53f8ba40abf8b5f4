package unnamed;

/** Stand-in for kotlin.reflect's KVariance. */
public enum VarianceKind {
    INVARIANT, IN, OUT
}
