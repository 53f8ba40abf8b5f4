/*
 * Encodes and decodes SeriesDetails element by element against one descriptor, which the static
 * block builds once. Index i links four things: the value array in serialize, the descriptor's
 * names, childSerializers and the constructor arguments in deserialize. All four must therefore
 * keep one order. deserialize accepts elements in any order and records in a bitmask which ones
 * arrived, then passes that mask to the SeriesDetails constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SeriesDetails: its 21 properties in declaration order; only id (0) is required.
 * The three lists (18 to 20) use SeriesDetails.childSerializers.
 */
public final class SeriesDetailsSerializer implements BookmarkCodec {
    public static final SeriesDetailsSerializer INSTANCE = new SeriesDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.SeriesDetails", INSTANCE, 21);
        generated.addElement("id", false);
        for (String name : new String[]{"name", "nameOrig", "description", "year", "viewed", "country", "poster", "slider",
                "genreStr", "length", "isFavorite", "isSerial", "seasonNum", "rateImdb", "rateKinopoisk", "rateMpaa",
                "passProtect", "genres", "videos", "images"}) {
            // Each name's index is its position here plus one: year is 4, passProtect 17, and
            // genres, videos and images are 18 to 20, matching the casts in deserialize.
            generated.addElement(name, true);
        }
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer integer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer bool = BooleanSerializer.INSTANCE;
        // Slot i serves element i: slots 4, 5, 10 and 13 take the nullable Int, slots 11, 12 and
        // 17 the non-null Boolean, and slots 18 to 20 the list serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, string, string, string, integer, integer, string, string, string,
                string, integer, bool, bool, integer, string, string, string, bool,
                (KSerializer) SeriesDetails.childSerializers[18].getValue(), (KSerializer) SeriesDetails.childSerializers[19].getValue(),
                (KSerializer) SeriesDetails.childSerializers[20].getValue()};
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        SeriesDetails d = (SeriesDetails) value;
        Object[] values = {d.id, d.name, d.nameOrig, d.description, d.year, d.viewed, d.country, d.poster, d.slider, d.genreStr,
                d.length, d.isFavorite, d.isSerial, d.seasonNum, d.rateImdb, d.rateKinopoisk, d.rateMpaa, d.passProtect,
                d.genres, d.videos, d.images};
        KSerializer[] children = childSerializers();
        FieldWriter output = encoder.startField(descriptor);
        for (int i = 0; i < values.length; i++) {
            // Every element is written, including optional ones that hold null.
            output.writeMessageField(descriptor, i, children[i], values[i]);
        }
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        Object[] v = new Object[21];
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // -1 has already left the loop, so only indices outside 0 to 20 reach Assertions.fail.
            if (index < 0 || index > 20) {
                Assertions.fail(index);
            }
            // The value already at that index goes in as the previous one, so if an index repeats,
            // the child serializer sees the earlier value.
            v[index] = input.decodeSerializableElement(descriptor, index, children[index], v[index]);
            // Bit i marks element i as read; id and year alone give 1 | 1 << 4 = 17.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // A missing Boolean is null in v, and the == Boolean.TRUE test makes it false; missing
        // strings, ints and lists go in as null with their bit clear.
        return new SeriesDetails(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (Integer) v[4], (Integer) v[5],
                (String) v[6], (String) v[7], (String) v[8], (String) v[9], (Integer) v[10], v[11] == Boolean.TRUE,
                v[12] == Boolean.TRUE, (Integer) v[13], (String) v[14], (String) v[15], (String) v[16], v[17] == Boolean.TRUE,
                (List) v[18], (List) v[19], (List) v[20]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, under the name SeriesDetails' missing-field check calls. */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
