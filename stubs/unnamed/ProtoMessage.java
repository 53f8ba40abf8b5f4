// Stand-in for protobuf-lite's GeneratedMessageLite, with its methods picked by int as the recovered
// messages call them (1 initialized, 3 message info, 4 new instance, 5 new builder, 6 default
// instance). The messages' schema strings are blank, so nothing is parsed or written.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    public static final ConcurrentHashMap<Class, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, ProtoMessage instance) {
        DEFAULTS.put(type, instance);
    }

    /**
     * Takes one int, where protobuf-lite's dynamicMethod takes a MethodToInvoke and two arguments.
     */
    public abstract Object dynamicMethod(int method);
}
