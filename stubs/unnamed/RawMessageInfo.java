// Stand-in for protobuf-lite's RawMessageInfo under the short name ProtoRecord and SettingsMessage use.
package unnamed;

public final class RawMessageInfo extends MessageSchemaInfo {
    public RawMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
