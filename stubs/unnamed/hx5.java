// Stand-in for protobuf-lite's message builder under the short name ProtoRecord uses.
package unnamed;

public final class hx5 extends MessageBuilder {
    public hx5(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
