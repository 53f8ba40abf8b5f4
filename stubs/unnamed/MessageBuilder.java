// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: it edits its own new instance of the
// message (made by the default instance's method 4).
package unnamed;

public class MessageBuilder {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessage) this.defaultInstance.dynamicMethod(4);
    }

    // The instance is this builder's own (no build() hands it out), so there is nothing to copy.
    protected final void copyOnWrite() {
    }
}
