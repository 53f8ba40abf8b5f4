// Stand-in for protobuf-javalite's composite message info factory: the factories it asks in turn.
package unnamed;

public final class ProtoSchemaHolder implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
}
