/*
 * Writes and reads ChannelFavoriteItemDto through a two-element descriptor whose element 0 is
 * "place" and element 1 is "channel_id". Serialization writes each string only when the encoder
 * asks for defaults or the value differs from its default. Deserialization loops over element
 * indices and records which fields arrived in a bitmask, which the DTO constructor receives. The
 * indices in serialize, deserialize and the static descriptor must stay in the same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ChannelFavoriteItemSerializer implements BookmarkCodec {
    /**
     * Single shared instance, assigned in the static block before the descriptor is built, because
     * the descriptor constructor takes it.
     */
    public static final ChannelFavoriteItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(FieldWriter encoder, Object obj) {
        ChannelFavoriteItemDto dto = (ChannelFavoriteItemDto) obj;

        String channelId = dto.channelId;
        String placeName = dto.place;
        SerialDescriptor classDesc = ChannelFavoriteItemSerializer.descriptor;

        FieldWriter fieldEncoder = encoder.startField(classDesc);
        // field 0: place
        if (fieldEncoder.shouldEncodeDefault(classDesc) || !FieldWriter.equalsNullable(placeName, "")) {
            fieldEncoder.writeStringField(classDesc, 0, placeName);
        }
        // field 1: channel_id
        if (fieldEncoder.shouldEncodeDefault(classDesc) || !FieldWriter.equalsNullable(channelId, "")) {
            fieldEncoder.writeStringField(classDesc, 1, channelId);
        }
        fieldEncoder.checkGroup(classDesc);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor classDesc = ChannelFavoriteItemSerializer.descriptor;
        ElementDecoder beginResult = decoder.beginStructure(classDesc);

        String placeName = null;
        String channelId = null;
        // Bit 0 marks place and bit 1 marks channel_id; for example, input carrying only
        // channel_id leaves the mask at 2.
        int fieldsFound = 0;
        boolean reading = true;

        while (reading) {
            // The loop ends when the decoder returns -1; a repeated index overwrites the earlier
            // value and sets the same bit again.
            int fieldIndex = beginResult.decodeElementIndex(classDesc);
            switch (fieldIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    placeName = beginResult.decodeStringElement(classDesc, 0);
                    fieldsFound |= 1;
                    break;
                case 1:
                    channelId = beginResult.decodeStringElement(classDesc, 1);
                    fieldsFound |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 goes to Assertions.unknownIndex, and the method
                    // returns null without calling endStructure.
                    Assertions.unknownIndex(fieldIndex);
                    return null;
            }
        }
        beginResult.endStructure(classDesc);
        // The constructor gets the mask so it can tell which fields the input left out; both
        // elements are registered as optional.
        ChannelFavoriteItemDto result = new ChannelFavoriteItemDto(fieldsFound, placeName, channelId);
        return result;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringType = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor order.
        return new KSerializer[]{stringType, stringType};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ChannelFavoriteItemSerializer serializer = new ChannelFavoriteItemSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor registry = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.ChannelFavoriteItemDto", serializer, 2);
        // Both elements are added with true, which marks them as optional, so input may omit
        // either one.
        registry.addElement("place", true);
        registry.addElement("channel_id", true);
        descriptor = registry;
    }
}
