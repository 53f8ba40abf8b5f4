/*
 * Converts VodRecommendationDto to and from kotlinx.serialization with a descriptor of three
 * elements. serialize writes them in index order through a FieldWriter. deserialize reads element
 * indexes until the reader reports -1, and records each one it sees as a bit in a mask that goes
 * to the DTO constructor. The list serializer in result is shared by serialize, deserialize and
 * childSerializers, so element 2 has the same shape everywhere. INSTANCE is declared above the
 * static block because the descriptor is built with it, and it would still be null if the order
 * were reversed.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Serializer for VodRecommendationDto; all three elements are required, in index order 0 to 2. */
public final class VodRecommendationDtoSerializer implements BookmarkCodec {
    public static final VodRecommendationDtoSerializer INSTANCE = new VodRecommendationDtoSerializer();
    private static final SerialDescriptor descriptor;
    /**
     * Reads and writes element 2 as a list of VodRecommendationItemDto, each item through that
     * class's generated serializer.
     */
    private static final KSerializer result = BuiltinSerializersKt.ListSerializer(VodRecommendationItemDto.Companion.serializer());

    static {
        // The element count 3 must match the three addElement calls. The false on each call marks
        // that element as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.VodRecommendationDto", INSTANCE, 3);
        builder.addElement("execution_time", false);
        builder.addElement("success", false);
        builder.addElement("result", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        VodRecommendationDto dto = (VodRecommendationDto) value;
        FieldWriter writer = encoder.startField(descriptor);
        writer.encodeFloat(descriptor, 0, dto.executionTime);
        writer.writeBoolField(descriptor, 1, dto.success);
        writer.writeMessageField(descriptor, 2, result, dto.result);
        writer.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder reader = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read. When all three arrive, the mask is 0b111,
        // which is 7.
        int mask = 0;
        float executionTime = 0.0F;
        boolean success = false;
        List items = null;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: executionTime = reader.decodeFloat(descriptor, 0); break;
                case 1: success = reader.decodeBooleanElement(descriptor, 1); break;
                // The items read so far are passed back as the previous value of the element.
                case 2: items = (List) reader.decodeSerializableElement(descriptor, 2, result, items); break;
                default:
                    // Any index outside 0 to 2 goes to Assertions.unknownIndex. If that call
                    // returns, deserialize returns null without ending the structure.
                    Assertions.unknownIndex(index);
                    return null;
            }
            mask |= 1 << index;
        }
        // This runs only after index -1, once every element present in the input has been
        // consumed.
        reader.endStructure(descriptor);
        return new VodRecommendationDto(mask, executionTime, success, items);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the element indexes 0, 1 and 2 given to addElement.
        return new KSerializer[]{FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, result};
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
