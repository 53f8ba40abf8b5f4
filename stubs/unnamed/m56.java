// Stand-in for protobuf-lite's RawMessageInfo under the short name ProtoRecord and SettingsMessage use.
package unnamed;

public final class m56 extends MessageSchemaInfo {
    public m56(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
