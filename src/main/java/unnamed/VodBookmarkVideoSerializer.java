/*
 * Writes and reads VodBookmarkVideo as an eight-element structure through the app's FieldWriter
 * and ValueDecoder wrappers. The static descriptor lists the elements, and serialize writes them
 * in index order. deserialize reads elements in whatever order the input gives them, records each
 * seen index in a bit mask, and passes that mask to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for VodBookmarkVideo; all eight elements are required, in index order 0 to 7. */
public final class VodBookmarkVideoSerializer implements BookmarkCodec {
    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor builder
     * receives it.
     */
    public static final VodBookmarkVideoSerializer INSTANCE = new VodBookmarkVideoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.VodBookmarkVideo", INSTANCE, 8);
        // false marks the element as not optional.
        builder.addElement("id", false);
        builder.addElement("seriaNum", false);
        builder.addElement("name", false);
        builder.addElement("image", false);
        builder.addElement("videoId", false);
        builder.addElement("position", false);
        builder.addElement("format", false);
        builder.addElement("duration", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        VodBookmarkVideo video = (VodBookmarkVideo) value;
        // All eight writes go into the structure opened here, and checkGroup runs after the last
        // one.
        FieldWriter writer = encoder.startField(descriptor);
        writer.writeLongField(descriptor, 0, video.id);
        // Int writes take the index first and the descriptor last, unlike the long and string
        // writes.
        writer.writeInt32Field(1, video.seriaNum, descriptor);
        writer.writeStringField(descriptor, 2, video.name);
        writer.writeStringField(descriptor, 3, video.image);
        writer.writeLongField(descriptor, 4, video.videoId);
        writer.writeInt32Field(5, video.position, descriptor);
        writer.writeStringField(descriptor, 6, video.format);
        writer.writeInt32Field(7, video.duration, descriptor);
        writer.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder reader = decoder.beginStructure(descriptor);
        int mask = 0;
        long id = 0L;
        int seriaNum = 0;
        String name = null;
        String image = null;
        long videoId = 0L;
        int position = 0;
        String format = null;
        int duration = 0;
        while (true) {
            // -1 ends the loop, and indices may arrive in any order.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: id = reader.decodeLongElement(descriptor, 0); break;
                case 1: seriaNum = reader.decodeIntElement(descriptor, 1); break;
                case 2: name = reader.decodeStringElement(descriptor, 2); break;
                case 3: image = reader.decodeStringElement(descriptor, 3); break;
                case 4: videoId = reader.decodeLongElement(descriptor, 4); break;
                case 5: position = reader.decodeIntElement(descriptor, 5); break;
                case 6: format = reader.decodeStringElement(descriptor, 6); break;
                case 7: duration = reader.decodeIntElement(descriptor, 7); break;
                default:
                    // An index outside 0 to 7 is reported, and the method returns null without
                    // ending the structure.
                    Assertions.unknownIndex(index);
                    return null;
            }
            // Each element sets its own bit; e.g. id, name and duration give 1 + 4 + 128 = 133,
            // and all eight give 255.
            mask |= 1 << index;
        }
        // The structure is closed only after the loop finishes normally.
        reader.endStructure(descriptor);
        // Elements that were never seen keep 0 or null here, and the mask is passed alongside
        // them.
        return new VodBookmarkVideo(mask, id, seriaNum, name, image, videoId, position, format, duration);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor's index order, so each one matches its element's type.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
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
