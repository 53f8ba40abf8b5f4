/*
 * Copies the builder's three flags once, at construction.
 */
package unnamed;

/** Stand-in for Media3's AudioOffloadSupport: the offload flags OffloadSupportBuilder.build fixes. */
public final class OffloadAttributes {
    public final boolean formatSupported;
    public final boolean secondaryOffloadEnabled;
    public final boolean secondaryAttributeEnabled;

    public OffloadAttributes(OffloadSupportBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.secondaryOffloadEnabled = builder.secondaryOffloadEnabled;
        this.secondaryAttributeEnabled = builder.secondaryAttributeEnabled;
    }
}
