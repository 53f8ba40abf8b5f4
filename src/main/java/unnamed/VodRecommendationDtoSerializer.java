package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for VodRecommendationDto: execution_time (0), success (1) and result (2, the movie
 * list), all required.
 */
public final class VodRecommendationDtoSerializer implements BookmarkCodec {
    public static final VodRecommendationDtoSerializer INSTANCE = new VodRecommendationDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.VodRecommendationDto", INSTANCE, 3);
        generated.addElement("execution_time", false);
        generated.addElement("success", false);
        generated.addElement("result", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        VodRecommendationDto dto = (VodRecommendationDto) value;
        FieldWriter output = encoder.startField(descriptor);
        output.encodeFloat(descriptor, 0, dto.executionTime);
        output.writeBoolField(descriptor, 1, dto.success);
        output.writeMessageField(descriptor, 2, (KSerializer) VodRecommendationDto.childSerializers[2].getValue(), dto.result);
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        float executionTime = 0.0F;
        boolean success = false;
        List result = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                executionTime = input.decodeFloat(descriptor, 0);
            } else if (index == 1) {
                success = input.decodeBooleanElement(descriptor, 1);
            } else if (index == 2) {
                result = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) VodRecommendationDto.childSerializers[2].getValue(), result);
            } else {
                Assertions.unknownIndex(index);
                return null;
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new VodRecommendationDto(seen, executionTime, success, result);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) VodRecommendationDto.childSerializers[2].getValue()};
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
