// Stand-in for protobuf-lite's GeneratedMessageLite under the short names ProtoRecord and
// SettingsMessage call: k registers the default instance, m is dynamicMethod, f newBuilder.
package unnamed;

public abstract class GeneratedMessageLite extends ProtoMessage {
    public static void k(Class type, GeneratedMessageLite instance) {
        registerDefaultInstance(type, instance);
    }

    public abstract Object m(int method);

    @Override
    public final Object dynamicMethod(int method) {
        return m(method);
    }

    public final Object f() {
        return m(5);
    }
}
