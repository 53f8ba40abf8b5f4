/*
 * Defines a lite protobuf message with int, string and long fields. Its single static default
 * instance is passed to GeneratedMessageLite.k and returned by m.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int flags;
    private String name = "";
    private long timestamp;

    static {
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.k(ProtoRecord.class, defaultInstance);
    }

    public ProtoRecord() {
    }

    @Override
    public final Object m(int n) {
        // Dispatch uses n - 1: n = 6 returns the default instance, n = 5 a builder, n = 4 a new
        // instance and n = 3 a RawMessageInfo. n = 1 reaches case 0 and falls out to return 1, and
        // any other n, 2 included, throws NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoRecord();
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 0: 
        }
        return (byte) 1;
    }
}
