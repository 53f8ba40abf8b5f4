package unnamed;

/**
 * Serializer for TvBookmarkSetDto. All three elements are registered as optional, so any of them
 * may be absent from the input.
 */
public final class TvBookmarkSetDtoSerializer implements BookmarkCodec {
    public static final TvBookmarkSetDtoSerializer INSTANCE = new TvBookmarkSetDtoSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.TvBookmarkSetDto", INSTANCE, 3);
        generated.addElement("success", true);
        generated.addElement("result", true);
        generated.addElement("servertime", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        TvBookmarkSetDto dto = (TvBookmarkSetDto) value;
        long servertime = dto.servertime;
        BookmarkResult result = dto.result;
        boolean success = dto.success;
        TypeDescriptor descriptor = TvBookmarkSetDtoSerializer.descriptor;
        FieldWriter output = encoder.startField(descriptor);
        // A field is written only when the output asks for defaults or the value differs from its
        // default. success is written only when false, result only when non-null, and servertime
        // only when non-zero.
        if (output.shouldEncodeDefault(descriptor) || !success) {
            output.encodeBoolean(descriptor, 0, success);
        }
        if (output.shouldEncodeDefault(descriptor) || result != null) {
            output.encodeNullable(descriptor, 1, BookmarkResultSerializer.INSTANCE, result);
        }
        if (output.shouldEncodeDefault(descriptor) || servertime != 0L) {
            output.encodeLong(descriptor, 2, servertime);
        }
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = TvBookmarkSetDtoSerializer.descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor);
        // Bits 1, 2 and 4 record which elements were read. The constructor uses the mask to decide
        // which fields keep defaults.
        int seen = 0;
        boolean success = false;
        BookmarkResult result = null;
        long servertime = 0L;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the structure. Elements may arrive in any order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                success = composite.decodeBoolean(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The earlier result is passed in so a repeated element is decoded against it.
                result = (BookmarkResult) composite.decodeNullable(descriptor, 1, BookmarkResultSerializer.INSTANCE, result);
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
        return new TvBookmarkSetDto(seen, success, result, servertime);
    }

    @Override
    public final Serializer2[] childSerializers() {
        // Order must match element indices 0, 1 and 2. result is nullable to mirror its encoding.
        Serializer2 nullableResult = SerializerWrappers.nullable(BookmarkResultSerializer.INSTANCE);
        return new Serializer2[]{BoolCodec.INSTANCE, nullableResult, LongCodec.INSTANCE};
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
