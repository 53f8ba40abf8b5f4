package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for MovieSelectionDto: its twelve properties in declaration order, all required;
 * name and posterUrl may be null.
 */
public final class MovieSelectionDtoSerializer implements BookmarkCodec {
    public static final MovieSelectionDtoSerializer INSTANCE = new MovieSelectionDtoSerializer();
    private static final SerialDescriptor descriptor;
    private static final String[] NAMES = {"contentId", "name", "year", "rateImdb", "rateBlood", "rateViolence",
            "rateObscene", "ratePorn", "rateHorror", "passProtect", "posterUrl", "genres"};

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.MovieSelectionDto", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            generated.addElement(name, false);
        }
        descriptor = generated;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        MovieSelectionDto dto = (MovieSelectionDto) value;
        FieldWriter output = encoder.startField(descriptor);
        output.writeInt32Field(0, dto.contentId, descriptor);
        output.writeMessageOrNullField(descriptor, 1, StringSerializer.INSTANCE, dto.name);
        output.writeInt32Field(2, dto.year, descriptor);
        output.encodeFloat(descriptor, 3, dto.rateImdb);
        output.encodeFloat(descriptor, 4, dto.rateBlood);
        output.encodeFloat(descriptor, 5, dto.rateViolence);
        output.encodeFloat(descriptor, 6, dto.rateObscene);
        output.encodeFloat(descriptor, 7, dto.ratePorn);
        output.encodeFloat(descriptor, 8, dto.rateHorror);
        output.writeInt32Field(9, dto.passProtect, descriptor);
        output.writeMessageOrNullField(descriptor, 10, StringSerializer.INSTANCE, dto.posterUrl);
        output.writeStringField(descriptor, 11, dto.genres);
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int[] ints = new int[3];
        float[] rates = new float[6];
        String name = null;
        String posterUrl = null;
        String genres = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0 || index == 2 || index == 9) {
                ints[index == 0 ? 0 : index == 2 ? 1 : 2] = input.decodeIntElement(descriptor, index);
            } else if (index >= 3 && index <= 8) {
                rates[index - 3] = input.decodeFloat(descriptor, index);
            } else if (index == 1) {
                name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
            } else if (index == 10) {
                posterUrl = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, posterUrl);
            } else if (index == 11) {
                genres = input.decodeStringElement(descriptor, 11);
            } else {
                Assertions.unknownIndex(index);
                return null;
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new MovieSelectionDto(seen, ints[0], name, ints[1], rates[0], rates[1], rates[2], rates[3], rates[4], rates[5],
                ints[2], posterUrl, genres);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer rate = FloatSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, nullableString, IntSerializer.INSTANCE, rate, rate, rate, rate, rate, rate,
                IntSerializer.INSTANCE, nullableString, StringSerializer.INSTANCE};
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
