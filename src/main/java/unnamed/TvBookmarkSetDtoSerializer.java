/*
 * Encodes and decodes TvBookmarkSetDto with kotlinx.serialization, using a three-element
 * descriptor: success at 0, a nullable result at 1 and servertime at 2, all optional. serialize
 * skips an element holding its default value unless the output forces defaults. deserialize
 * collects elements in decoder order into locals and a seen-bit mask, then builds the DTO from
 * them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TvBookmarkSetDtoSerializer implements BookmarkCodec {
    public static final TvBookmarkSetDtoSerializer INSTANCE = new TvBookmarkSetDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.TvBookmarkSetDto", INSTANCE, 3);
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
        SerialDescriptor descriptor = TvBookmarkSetDtoSerializer.descriptor;
        FieldWriter output = encoder.startField(descriptor);
        // success is written only when false or when defaults are forced, so true acts as its
        // default: a true value is omitted and a false one is written at index 0.
        if (output.shouldEncodeDefault(descriptor) || !success) {
            output.writeBoolField(descriptor, 0, success);
        }
        if (output.shouldEncodeDefault(descriptor) || result != null) {
            // The nullable writer lets a forced default write an explicit null result.
            output.writeMessageOrNullField(descriptor, 1, BookmarkResult.Companion.serializer(), result);
        }
        if (output.shouldEncodeDefault(descriptor) || servertime != 0L) {
            output.writeLongField(descriptor, 2, servertime);
        }
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = TvBookmarkSetDtoSerializer.descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor);
        // Bits 1, 2 and 4 mark success, result and servertime. For example, input with only
        // success and servertime yields 5.
        int seen = 0;
        boolean success = false;
        BookmarkResult result = null;
        long servertime = 0L;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                success = composite.decodeBooleanElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The earlier result is passed as the previous value to the nullable decode.
                result = (BookmarkResult) composite.decodeNullableSerializableElement(descriptor, 1, BookmarkResult.Companion.serializer(), result);
                seen |= 2;
            } else if (index == 2) {
                servertime = composite.decodeLongElement(descriptor, 2);
                seen |= 4;
            } else {
                // Unknown indices go to Assertions.unknownIndex, after which decoding returns
                // null.
                Assertions.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new TvBookmarkSetDto(seen, success, result, servertime);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // result's serializer is wrapped as nullable, matching the nullable write and decode
        // paths.
        KSerializer nullableResult = BuiltinSerializersKt.getNullable(BookmarkResult.Companion.serializer());
        return new KSerializer[]{BooleanSerializer.INSTANCE, nullableResult, LongSerializer.INSTANCE};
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
