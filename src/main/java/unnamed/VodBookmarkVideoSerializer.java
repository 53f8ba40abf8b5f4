package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for VodBookmarkVideo: its eight properties in declaration order, all required;
 * name, image and format may be null.
 */
public final class VodBookmarkVideoSerializer implements BookmarkCodec {
    public static final VodBookmarkVideoSerializer INSTANCE = new VodBookmarkVideoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.VodBookmarkVideo", INSTANCE, 8);
        for (String name : new String[]{"id", "seriaNum", "name", "image", "videoId", "position", "format", "duration"}) {
            generated.addElement(name, false);
        }
        descriptor = generated;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        VodBookmarkVideo video = (VodBookmarkVideo) value;
        FieldWriter output = encoder.startField(descriptor);
        output.writeLongField(descriptor, 0, video.id);
        output.writeInt32Field(1, video.seriaNum, descriptor);
        output.writeMessageOrNullField(descriptor, 2, StringSerializer.INSTANCE, video.name);
        output.writeMessageOrNullField(descriptor, 3, StringSerializer.INSTANCE, video.image);
        output.writeLongField(descriptor, 4, video.videoId);
        output.writeInt32Field(5, video.position, descriptor);
        output.writeMessageOrNullField(descriptor, 6, StringSerializer.INSTANCE, video.format);
        output.writeInt32Field(7, video.duration, descriptor);
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long id = 0L;
        long videoId = 0L;
        int seriaNum = 0;
        int position = 0;
        int duration = 0;
        String name = null;
        String image = null;
        String format = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                id = input.decodeLongElement(descriptor, 0);
            } else if (index == 1) {
                seriaNum = input.decodeIntElement(descriptor, 1);
            } else if (index == 2) {
                name = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
            } else if (index == 3) {
                image = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, image);
            } else if (index == 4) {
                videoId = input.decodeLongElement(descriptor, 4);
            } else if (index == 5) {
                position = input.decodeIntElement(descriptor, 5);
            } else if (index == 6) {
                format = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, format);
            } else if (index == 7) {
                duration = input.decodeIntElement(descriptor, 7);
            } else {
                Assertions.unknownIndex(index);
                return null;
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new VodBookmarkVideo(seen, id, seriaNum, name, image, videoId, position, format, duration);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, text, text, LongSerializer.INSTANCE,
                IntSerializer.INSTANCE, text, IntSerializer.INSTANCE};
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
