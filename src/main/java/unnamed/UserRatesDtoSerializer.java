/*
 * Serializer for a two-field object: a list named result at element 0 and a long named servertime
 * at element 1, both optional. deserialize loops over decoded element indices, records which
 * fields arrived in a bit mask, and passes the mask to the UserRatesDto constructor. serialize
 * writes each field only when it differs from its default or the format asks for defaults. Both
 * directions share the descriptor and the list serializer, which is taken lazily from
 * UserRatesDto.childSerializers.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.collections.EmptyList;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class UserRatesDtoSerializer implements BookmarkCodec {
    public static final UserRatesDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        UserRatesDtoSerializer serializer = new UserRatesDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("tv.example.androidtv.feature.tvplayer.data.dto.UserRatesDto", serializer, 2);
        // The true flag marks each element as optional, so it may be absent from the input.
        descriptor2.addElement("result", true);
        descriptor2.addElement("servertime", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        long time = 0;
        List result = null;
        int reading = 1;
        int seenMask = 0;
        SerialDescriptor descriptor2 = descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] serializers = UserRatesDto.childSerializers;
        // The loop ends when the decoder reports -1; fields may arrive in any order or not at all.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
                continue;
            }
            if (index != 0) {
                if (index == 1) {
                    time = composite.decodeLongElement(descriptor2, 1);
                    // Bit value 2 marks servertime as seen and bit value 1 marks result; e.g.
                    // input with only servertime gives mask 2.
                    seenMask |= 2;
                } else {
                    Assertions.unknownIndex(index);
                    return null;
                }
            } else {
                // The earlier result is passed as the previous value, so a repeated element is
                // decoded with it available.
                result = (List) composite.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) serializers[0].getValue(), result);
                seenMask |= 1;
            }
        }
        composite.endStructure(descriptor2);
        // Missing fields keep their starting values here (null list, time 0), and the mask that
        // records which fields arrived is passed along with them.
        return new UserRatesDto(seenMask, result, time);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: the list serializer for result, then LongSerializer
        // for servertime.
        return new KSerializer[]{
            (KSerializer) UserRatesDto.childSerializers[0].getValue(), LongSerializer.INSTANCE
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object input) {
        UserRatesDto value = (UserRatesDto) input;
        long serverTime = value.serverTime;
        List result = value.result;
        SerialDescriptor serialDesc = getDescriptor();
        FieldWriter composite = encoder.startField(serialDesc);
        Lazy[] serializers = UserRatesDto.childSerializers;
        // result is skipped when it equals the empty list and servertime when it is 0, unless the
        // format asks for defaults to be encoded.
        if (composite.shouldEncodeDefault(serialDesc) || !FieldWriter.areEqual(result, EmptyList.INSTANCE)) {
            composite.writeMessageField(serialDesc, 0, (KSerializer) serializers[0].getValue(), result);
        }
        if (composite.shouldEncodeDefault(serialDesc) || serverTime != 0L) {
            composite.writeLongField(serialDesc, 1, serverTime);
        }
        composite.checkGroup(serialDesc);
    }
}
