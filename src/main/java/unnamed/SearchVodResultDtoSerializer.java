/*
 * Kotlin serialization strategy for SearchVodResultDto, whose one element is the optional list
 * rows. The static block builds the descriptor with that element and publishes the shared
 * INSTANCE. serialize opens a structure, writes rows unless it is the empty list and the format
 * skips defaults, then closes the structure. deserialize reads element indices until the decoder
 * returns -1, then passes a mask of the elements seen to the DTO constructor. The element
 * serializer comes from the lazily resolved array on SearchVodResultDto.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

public final class SearchVodResultDtoSerializer implements BookmarkCodec {
    public static final SearchVodResultDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(FieldWriter writer, Object value) {
        SearchVodResultDto dto = (SearchVodResultDto)value;
        dto.getClass();
        List rows = dto.rows;
        SerialDescriptor descriptor = SearchVodResultDtoSerializer.descriptor;
        FieldWriter structure = writer.startField(descriptor);
        Lazy[] serializers = SearchVodResultDto.serializers;
        // An empty rows list is left out unless the format asks for defaults; a null or non-empty
        // list is always written.
        if (structure.shouldEncodeDefault(descriptor) || !FieldWriter.equalsNullable(rows, EmptyList.INSTANCE)) {
            structure.writeMessageField(descriptor, 0, ((KSerializer)serializers[0].getValue()), rows);
        }

        structure.checkGroup(descriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = SearchVodResultDtoSerializer.descriptor;
        ElementDecoder structure = decoder.beginStructure(descriptor);
        Lazy[] serializers = SearchVodResultDto.serializers;
        int readMore = 1;
        int seenMask = 0;
        List rows = null;

        while (readMore != 0) {
            // -1 means no elements remain; only index 0 is valid for this one-element descriptor.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous rows value is passed in, so a repeated element is handed to the
                    // decoder along with what was already read.
                    rows = (List)structure.decodeSerializableElement(descriptor, 0, ((DeserializationStrategy)serializers[0].getValue()), rows);
                    // Bit 0 records that rows was read; if no rows element appears, the mask stays
                    // 0 and rows stays null.
                    seenMask = 1;
                    continue;
                }
                // Any index other than 0 or -1 goes to Assertions.unknownIndex; if that returns,
                // null is returned and endStructure is never called.
                Assertions.unknownIndex(index);
                return null;
            }
            readMore = 0;
        }

        structure.endStructure(descriptor);
        return new SearchVodResultDto(seenMask, rows);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reads the same lazy serializer that serialize and deserialize use, so all three agree on
        // the element type.
        return new KSerializer[]{(KSerializer)SearchVodResultDto.serializers[0].getValue()};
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
        SearchVodResultDtoSerializer instance = new SearchVodResultDtoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.search.data.dto.SearchVodResultDto", instance, 1);
        // true marks rows as optional, matching the skip of the empty list in serialize.
        builder.addElement("rows", true);
        descriptor = builder;
    }
}
