/*
 * Mutable builder for OffloadAttributes that rejects secondary flags when the primary
 * formatSupported flag is off.
 */
package unnamed;

public final class OffloadSupportBuilder {
    /**
     * Indicates whether offload of the format is supported.
     */
    public boolean formatSupported;
    public boolean secondaryOffloadEnabled;
    public boolean secondaryAttributeEnabled;

    public OffloadAttributes build() {
        // If either secondary flag is set while formatSupported is false, an error is logged and
        // null is returned instead of an instance.
        if (!formatSupported && (secondaryOffloadEnabled || secondaryAttributeEnabled)) {
            CoroutineErrors.log("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadAttributes(this);
    }
}
