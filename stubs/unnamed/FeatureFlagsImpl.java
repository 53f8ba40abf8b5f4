// Stands in for Play services' feature flags; the flag has no value beyond its default.
package unnamed;

public final class FeatureFlagsImpl {
    public static final FlagValue enabled = new FlagValue("feature_enabled", false);
}
