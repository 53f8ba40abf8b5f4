/*
 * Protobuf-lite style message with a header and a list of items, registered as the default
 * instance for its class. dynamicMethod answers the runtime's numbered requests with an
 * initialization marker, schema info, a new instance, a builder or the shared default. The getters
 * never return null: items starts as the empty storage, and an unset header falls back to the
 * header's default instance.
 */
package unnamed;

import java.util.List;

public final class ProgramListMessage extends ProtoMessage {
    private static final ProgramListMessage DEFAULT_INSTANCE = new ProgramListMessage();
    private int bitField0_;
    private HeaderMessage header_;
    private ProtoList items_;

    static {
        ProtoMessage.registerDefaultInstance(ProgramListMessage.class, DEFAULT_INSTANCE);
    }

    public ProgramListMessage() {
        // Starts items as the shared empty storage, so getItems returns an empty list, not null,
        // before any items are set.
        this.items_ = EmptyStorage.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Maps request numbers to answers: 1 gives byte 1, 3 gives schema info, 4 gives a new
        // message, 5 gives a builder and 6 gives the default instance. Any other number, including
        // 2, throws a NullPointerException. For example, method = 4 gives methodIndex 3, which
        // returns a new ProgramListMessage.
        final int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            throw null;
                        }
                        return ProgramListMessage.DEFAULT_INSTANCE;
                    }
                    else {
                        return new MessageBuilder(ProgramListMessage.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new ProgramListMessage();
                }
            }
            else {
                return new MessageSchemaInfo(ProgramListMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", ProgramProto.class, "" });
            }
        }
        else {
            return (byte)1;
        }
    }

    public final List getItems() {
        return this.items_;
    }

    public final HeaderMessage getHeader() {
        final HeaderMessage header = this.header_;
        // An unset header reads as the header's default instance.
        return (header == null) ? HeaderMessage.defaultInstance() : header;
    }
}
