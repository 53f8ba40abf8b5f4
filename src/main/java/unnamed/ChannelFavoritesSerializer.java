/*
 * Encodes and decodes ChannelFavoritesDto as a three-element structure of a favorites list, an int
 * messages and a long servertime, all described by one descriptor built once in the static block.
 * serialize writes the elements in index order and skips those equal to their defaults;
 * deserialize accepts elements in whatever order the decoder reports them and records a bitmask of
 * those it read, which it hands to the DTO constructor. The list serializer is taken lazily from
 * ChannelFavoritesDto.childSerializers in serialize, deserialize and childSerializers alike.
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

public final class ChannelFavoritesSerializer implements BookmarkCodec {
    public static final ChannelFavoritesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE must be set before the descriptor is built, because the descriptor is
        // constructed with it.
        ChannelFavoritesSerializer fav = new ChannelFavoritesSerializer();
        INSTANCE = fav;
        // All three elements are added as optional, which is why serialize may omit defaults and
        // deserialize tolerates missing elements.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.ChannelFavoritesDto", INSTANCE, 3);
        generatedDescriptor.addElement("favorites", true);
        generatedDescriptor.addElement("messages", true);
        generatedDescriptor.addElement("servertime", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        ChannelFavoritesDto dto = (ChannelFavoritesDto) value;
        // Throws NullPointerException on a null value before anything is written.
        dto.getClass();
        long servertime = dto.servertime;
        int messages = dto.messages;
        List favorites = dto.favorites;
        SerialDescriptor descriptor = ChannelFavoritesSerializer.descriptor;
        FieldWriter output = encoder.startField(descriptor);
        Lazy[] serializers = ChannelFavoritesDto.childSerializers;
        // Each field is written only when q0 demands it or the value differs from its default:
        // EmptyList.INSTANCE, 0 or 0L.
        if (output.shouldEncodeDefault(descriptor) || !FieldWriter.areEqual(favorites, EmptyList.INSTANCE)) {
            output.writeMessageField(descriptor, 0, (KSerializer) serializers[0].getValue(), favorites);
        }
        if (output.shouldEncodeDefault(descriptor) || messages != 0) {
            output.writeInt32Field(1, messages, descriptor);
        }
        if (output.shouldEncodeDefault(descriptor) || servertime != 0L) {
            output.writeLongField(descriptor, 2, servertime);
        }
        // Closes the structure begun by startField on the same descriptor, after the last field
        // write.
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = ChannelFavoritesSerializer.descriptor;
        ElementDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = ChannelFavoritesDto.childSerializers;
        // Absent elements keep these defaults: a null list, 0 and 0L.
        List list = null;
        boolean reading = true;
        // Bit 1 marks favorites, 2 messages and 4 servertime; input holding only messages and
        // servertime gives 6.
        int seen = 0;
        int messages = 0;
        long servertime = 0L;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain, and ends the loop.
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        servertime = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    // Any index outside 0 to 2 goes to Assertions.unknownIndex; the null return is
                    // reached only if that call returns.
                    Assertions.unknownIndex(index);
                    return null;
                }
                messages = input.decodeIntElement(descriptor, 1);
                seen |= 2;
                continue;
            }
            // The list read so far is passed back in, so a repeated favorites element is handed
            // the earlier value.
            list = (List) input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new ChannelFavoritesDto(seen, list, messages, servertime);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ChannelFavoritesDto.childSerializers[0].getValue(), IntSerializer.INSTANCE, LongSerializer.INSTANCE};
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
