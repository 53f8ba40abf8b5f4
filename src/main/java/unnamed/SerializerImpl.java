/*
 * Encodes and decodes ImageApiEntity against a fixed eight-element descriptor that the static
 * block builds once. serialize writes the elements in index order 0 to 7 and skips the two
 * optional ones when they are null, unless the writer asks for defaults. deserialize accepts
 * elements in whatever order the decoder gives, records which ones it saw in a bit mask and passes
 * that mask to the ImageApiEntity constructor with all eight values. childSerializers lists the
 * element serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ImageApiEntity. vod_videos_id (4) and type (6) are optional and written only when
 * set; the other six elements are required.
 */
public final class SerializerImpl implements BookmarkCodec {
    public static final SerializerImpl INSTANCE = new SerializerImpl();
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement takes the next index, so id is 0 and format is 7; the second argument
        // marks an element as optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.ImageApiEntity", INSTANCE, 8);
        builder.addElement("id", false);
        builder.addElement("size", false);
        builder.addElement("width", false);
        builder.addElement("height", false);
        builder.addElement("vod_videos_id", true);
        builder.addElement("url", false);
        builder.addElement("type", true);
        builder.addElement("format", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        ImageApiEntity image = (ImageApiEntity) value;
        FieldWriter writer = encoder.startField(descriptor);
        writer.writeStringField(descriptor, 0, image.id);
        writer.writeStringField(descriptor, 1, image.size);
        writer.writeStringField(descriptor, 2, image.width);
        writer.writeStringField(descriptor, 3, image.height);
        // Written through the nullable path so that a null vodVideosId can be encoded when
        // defaults are requested.
        if (writer.shouldEncodeDefault(descriptor) || image.vodVideosId != null) {
            writer.writeMessageOrNullField(descriptor, 4, StringSerializer.INSTANCE, image.vodVideosId);
        }
        writer.writeStringField(descriptor, 5, image.url);
        if (writer.shouldEncodeDefault(descriptor) || image.type != null) {
            writer.writeMessageOrNullField(descriptor, 6, StringSerializer.INSTANCE, image.type);
        }
        writer.writeStringField(descriptor, 7, image.format);
        writer.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder reader = decoder.beginStructure(descriptor);
        // Bit i records that element i was read; elements never read stay null in values.
        int mask = 0;
        String[] values = new String[8];
        while (true) {
            // -1 means no elements remain.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // The two optional elements decode as nullable strings, with the value read so far
            // passed as the previous one.
            if (index == 4 || index == 6) {
                values[index] = (String) reader.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            } else if (index >= 0 && index < 8) {
                values[index] = reader.decodeStringElement(descriptor, index);
            } else {
                // An index outside 0 to 7 goes to Assertions.unknownIndex; should that call
                // return, the decode yields null.
                Assertions.unknownIndex(index);
                return null;
            }
            // E.g. a reply with every element except vod_videos_id and type sets bits 0 to 3, 5
            // and 7, giving mask 175.
            mask |= 1 << index;
        }
        reader.endStructure(descriptor);
        // Values are passed in index order, so the constructor's argument order has to match the
        // descriptor.
        return new ImageApiEntity(mask, values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 4 and 6 take the nullable serializer and the rest take plain strings, in
        // descriptor order.
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, string, string, string, nullable, string, nullable, string};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ImageApiEntity has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
