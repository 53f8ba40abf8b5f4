/*
 * Encodes and decodes AccountDto through one descriptor built once in the static block.
 * Serializing writes login, packetExpire and serialName at indexes 0 to 2; deserializing accepts
 * them in whatever order the input gives and records each index it saw in a bit mask, which goes
 * to AccountDto's constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for AccountDto; all three elements are required, in index order 0 to 2. */
public final class AccountDtoSerializer implements BookmarkCodec {
    public static final AccountDtoSerializer INSTANCE = new AccountDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The addElement calls must keep this order, because it fixes the indexes that serialize
        // and deserialize use; 3 is their count.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.auth.data.dto.AccountDto", INSTANCE, 3);
        builder.addElement("login", false);
        builder.addElement("packetExpire", false);
        builder.addElement("serialName", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        AccountDto dto = (AccountDto) value;
        FieldWriter writer = encoder.startField(descriptor);
        writer.writeStringField(descriptor, 0, dto.login);
        writer.writeLongField(descriptor, 1, dto.packetExpire);
        writer.writeStringField(descriptor, 2, dto.serialName);
        writer.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder reader = decoder.beginStructure(descriptor);
        // Bit i is set once element i is read, e.g. login and serialName alone give binary 101,
        // which is 5; unread fields keep null or 0L.
        int mask = 0;
        String login = null;
        long packetExpire = 0L;
        String serialName = null;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: login = reader.decodeStringElement(descriptor, 0); break;
                case 1: packetExpire = reader.decodeLongElement(descriptor, 1); break;
                case 2: serialName = reader.decodeStringElement(descriptor, 2); break;
                default:
                    Assertions.unknownIndex(index);
                    return null;
            }
            mask |= 1 << index;
        }
        // Called only after the loop so the decoder finishes the structure before the object is
        // built.
        reader.endStructure(descriptor);
        return new AccountDto(mask, packetExpire, login, serialName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
