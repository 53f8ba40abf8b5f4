// Stands in for Play services' feature flags holder: one supplier of FeatureFlagsImpl.
package unnamed;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    public final FlagSupplier supplier = new FlagSupplier(new FeatureFlagsImpl());
}
