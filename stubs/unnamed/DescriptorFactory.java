// Stand-in for protobuf-javalite's generated-message info factory (DEFAULT) and its empty fallback factory.
package unnamed;

public final class DescriptorFactory implements MessageInfoFactory {
    public static final DescriptorFactory DEFAULT = new DescriptorFactory(0);

    public final int kind;

    public DescriptorFactory(int kind) {
        this.kind = kind;
    }
}
