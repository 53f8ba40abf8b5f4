// Stand-in for protobuf-javalite's Protobuf singleton, which the schema factory reads first.
package unnamed;

public final class DescriptorVersion {
    public static final DescriptorVersion INSTANCE = new DescriptorVersion();

    private DescriptorVersion() {
    }
}
