package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AccountDto: login (0), serialName (1, nullable) and packetExpire (2), all required.
 */
public final class AccountDtoSerializer implements BookmarkCodec {
    public static final AccountDtoSerializer INSTANCE = new AccountDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.AccountDto", INSTANCE, 3);
        generated.addElement("login", false);
        generated.addElement("serialName", false);
        generated.addElement("packetExpire", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        AccountDto account = (AccountDto) value;
        FieldWriter output = encoder.startField(descriptor);
        output.writeStringField(descriptor, 0, account.login);
        output.writeMessageOrNullField(descriptor, 1, StringSerializer.INSTANCE, account.serialName);
        output.writeLongField(descriptor, 2, account.packetExpire);
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String login = null;
        String serialName = null;
        long packetExpire = 0L;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                login = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                serialName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, serialName);
                seen |= 2;
            } else if (index == 2) {
                packetExpire = input.decodeLongElement(descriptor, 2);
                seen |= 4;
            } else {
                Assertions.unknownIndex(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        return new AccountDto(seen, packetExpire, login, serialName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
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
