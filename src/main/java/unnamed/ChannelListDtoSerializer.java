/*
 * Encodes and decodes ChannelListDto with kotlinx.serialization, using a descriptor of three
 * optional elements: groups at index 0, messages at 1 and servertime at 2. serialize writes an
 * element only when it differs from its default (empty list, 0, 0L), unless the output asks for
 * defaults. deserialize reads elements in whatever order the decoder yields them and records each
 * seen index as a bit in a mask. It passes that mask and the values to the ChannelListDto
 * constructor. The list serializer comes from ChannelListDto.lazySerializers.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.collections.EmptyList;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

public final class ChannelListDtoSerializer implements BookmarkCodec {
    public static final ChannelListDtoSerializer INSTANCE = new ChannelListDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices used by serialize and deserialize. The true flag
        // marks each element optional, so absent keys are accepted.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.ChannelListDto", INSTANCE, 3);
        generated.addElement("groups", true);
        generated.addElement("messages", true);
        generated.addElement("servertime", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        ChannelListDto dto = (ChannelListDto) value;
        long servertime = dto.servertime;
        int messages = dto.messages;
        List groups = dto.groups;
        SerialDescriptor descriptor = ChannelListDtoSerializer.descriptor;
        FieldWriter output = encoder.startField(descriptor);
        Lazy[] serializers = ChannelListDto.lazySerializers;
        // groups is omitted when it equals the empty default, unless the output forces defaults.
        if (output.shouldEncodeDefault(descriptor) || !FieldWriter.equalsNullable(groups, EmptyList.INSTANCE)) {
            output.writeMessageField(descriptor, 0, (KSerializer) serializers[0].getValue(), groups);
        }
        if (output.shouldEncodeDefault(descriptor) || messages != 0) {
            output.writeInt32Field(1, messages, descriptor);
        }
        if (output.shouldEncodeDefault(descriptor) || servertime != 0L) {
            output.writeLongField(descriptor, 2, servertime);
        }
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = ChannelListDtoSerializer.descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = ChannelListDto.lazySerializers;
        // Bit mask of decoded elements: 1 for groups, 2 for messages and 4 for servertime. For
        // example, input holding only messages and servertime gives 6.
        int seen = 0;
        int messages = 0;
        List groups = null;
        long servertime = 0L;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // Index -1 ends the loop; indices may arrive in any order or repeat, and the last
            // value wins.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously decoded groups value is passed in as the old value for this
                // element.
                groups = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), groups);
                seen |= 1;
            } else if (index == 1) {
                messages = composite.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                servertime = composite.decodeLongElement(descriptor, 2);
                seen |= 4;
            } else {
                // An index outside 0 to 2 goes to Assertions.unknownIndex, after which decoding
                // returns null.
                Assertions.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new ChannelListDto(seen, groups, messages, servertime);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ChannelListDto.lazySerializers[0].getValue(), IntSerializer.INSTANCE, LongSerializer.INSTANCE};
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
