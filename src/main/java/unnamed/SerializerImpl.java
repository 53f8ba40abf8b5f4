package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ImageApiEntity: eight string elements in declaration order; vod_videos_id (4) and
 * type (6) are optional, id and format are never null.
 */
public final class SerializerImpl implements BookmarkCodec {
    public static final SerializerImpl INSTANCE = new SerializerImpl();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.ImageApiEntity", INSTANCE, 8);
        generated.addElement("id", false);
        generated.addElement("size", false);
        generated.addElement("width", false);
        generated.addElement("height", false);
        generated.addElement("vod_videos_id", true);
        generated.addElement("url", false);
        generated.addElement("type", true);
        generated.addElement("format", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        ImageApiEntity image = (ImageApiEntity) value;
        FieldWriter output = encoder.startField(descriptor);
        String[] values = {image.id, image.size, image.width, image.height, image.vodVideosId, image.url, image.type, image.format};
        for (int index = 0; index < values.length; index++) {
            if (index == 0 || index == 7) {
                output.writeStringField(descriptor, index, values[index]);
            } else if ((index != 4 && index != 6) || values[index] != null || output.composite.shouldEncodeElementDefault(descriptor, index)) {
                output.writeMessageOrNullField(descriptor, index, StringSerializer.INSTANCE, values[index]);
            }
        }
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String[] values = new String[8];
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0 || index == 7) {
                values[index] = input.decodeStringElement(descriptor, index);
            } else if (index > 0 && index < 7) {
                values[index] = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            } else {
                Assertions.unknownIndex(index);
                return null;
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new ImageApiEntity(seen, values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, nullable, nullable, nullable, nullable, nullable, nullable, StringSerializer.INSTANCE};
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
