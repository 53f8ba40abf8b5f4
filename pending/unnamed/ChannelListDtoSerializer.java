package unnamed;

import java.util.List;

/**
 * Serializer for ChannelListDto. All three elements are optional on input.
 */
public final class ChannelListDtoSerializer implements BookmarkCodec {
    public static final ChannelListDtoSerializer INSTANCE = new ChannelListDtoSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.ChannelListDto", INSTANCE, 3);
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
        TypeDescriptor descriptor = ChannelListDtoSerializer.descriptor;
        FieldWriter output = encoder.startField(descriptor);
        // The serializer for groups comes from a lazily resolved shared slot. Index 0 belongs to
        // groups.
        LazyValue[] serializers = ChannelListDto.lazySerializers;
        // groups is skipped when it equals the empty list, which is its default. messages is
        // skipped at 0 and servertime at 0L.
        if (output.shouldEncodeDefault(descriptor) || !FieldWriter.equalsNullable(groups, EmptyListHolder.INSTANCE)) {
            output.encodeSerializable(descriptor, 0, (Serializer2) serializers[0].getValue(), groups);
        }
        if (output.shouldEncodeDefault(descriptor) || messages != 0) {
            // encodeInt takes index, value and descriptor in a different order from encodeLong.
            output.encodeInt(1, messages, descriptor);
        }
        if (output.shouldEncodeDefault(descriptor) || servertime != 0L) {
            output.encodeLong(descriptor, 2, servertime);
        }
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ChannelListDtoSerializer.descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] serializers = ChannelListDto.lazySerializers;
        int seen = 0;
        int messages = 0;
        // Starts as null. When groups is absent, bit 1 stays clear and the constructor chooses the
        // value.
        List groups = null;
        long servertime = 0L;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous groups value is passed in so a repeated element is decoded against
                // it.
                groups = (List) composite.decodeSerializable(descriptor, 0, (DecodingStrategy) serializers[0].getValue(), groups);
                seen |= 1;
            } else if (index == 1) {
                messages = composite.decodeInt(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                servertime = composite.decodeLong(descriptor, 2);
                seen |= 4;
            } else {
                // Any index other than 0 to 2 is rejected.
                Assertions.failUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new ChannelListDto(seen, groups, messages, servertime);
    }

    @Override
    public final Serializer2[] childSerializers() {
        // Order must match element indices. Slot 0 is the same lazy serializer used for encoding.
        return new Serializer2[]{(Serializer2) ChannelListDto.lazySerializers[0].getValue(), IntCodec.INSTANCE, LongCodec.INSTANCE};
    }

    @Override
    public final Serializer2[] typeParametersSerializers() {
        return ComposeUiHelpers.emptyItems;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
