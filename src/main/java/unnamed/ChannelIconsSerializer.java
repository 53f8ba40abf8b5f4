/*
 * Encodes and decodes the icons reply field by field against one static descriptor. Encoding
 * writes the float, the boolean, the icon list and the long in index order. Decoding takes
 * elements in whatever order the decoder yields them, keeps each value, and records which ones it
 * saw in a bit mask passed to the DTO's constructor. The list element goes through one shared
 * ListSerializer of ChannelIconDto.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Serializer for ChannelIconsDto; all four elements are required, in index order 0 to 3. */
public final class ChannelIconsSerializer implements BookmarkCodec {
    public static final ChannelIconsSerializer INSTANCE = new ChannelIconsSerializer();
    private static final SerialDescriptor descriptor;
    /**
     * Built once and reused by serialize, deserialize and childSerializers.
     */
    private static final KSerializer result = BuiltinSerializersKt.ListSerializer(ChannelIconDto.Companion.serializer());

    static {
        // The names must match the reply's JSON keys, and the order of the addElement calls fixes
        // the indices 0 to 3 used below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.ChannelIconsDto", INSTANCE, 4);
        builder.addElement("execution_time", false);
        builder.addElement("success", false);
        builder.addElement("result", false);
        builder.addElement("servertime", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        ChannelIconsDto dto = (ChannelIconsDto) value;
        FieldWriter writer = encoder.startField(descriptor);
        writer.encodeFloat(descriptor, 0, dto.executionTime);
        writer.writeBoolField(descriptor, 1, dto.success);
        writer.writeMessageField(descriptor, 2, result, dto.result);
        writer.writeLongField(descriptor, 3, dto.servertime);
        writer.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder reader = decoder.beginStructure(descriptor);
        // Bit n is set once element n is read, so all four present gives 15.
        int mask = 0;
        float executionTime = 0.0F;
        boolean success = false;
        List icons = null;
        long servertime = 0L;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: executionTime = reader.decodeFloat(descriptor, 0); break;
                case 1: success = reader.decodeBooleanElement(descriptor, 1); break;
                case 2: icons = (List) reader.decodeSerializableElement(descriptor, 2, result, icons); break;
                case 3: servertime = reader.decodeLongElement(descriptor, 3); break;
                default:
                    // Any other index calls the helper and returns null instead of a DTO.
                    Assertions.unknownIndex(index);
                    return null;
            }
            mask |= 1 << index;
        }
        reader.endStructure(descriptor);
        // Elements never read keep the starting values above (0, false, null and 0), and the mask
        // tells the constructor which ones those are.
        return new ChannelIconsDto(mask, executionTime, success, icons, servertime);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order mirrors the element indices 0 to 3.
        return new KSerializer[]{FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, result, LongSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor under the name ChannelIconsDto reads it by. */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }
}
