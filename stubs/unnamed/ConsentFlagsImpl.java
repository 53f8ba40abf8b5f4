// Stands in for Play services' consent flags; the flag has no value beyond its default.
package unnamed;

public final class ConsentFlagsImpl {
    public static final FlagValue enabled = new FlagValue("consent_enabled", false);
}
