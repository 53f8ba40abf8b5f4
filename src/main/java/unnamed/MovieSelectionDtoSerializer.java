/*
 * Converts MovieSelectionDto to and from a kotlinx.serialization structure of twelve elements. The
 * static block builds one descriptor that fixes each element's name and index. serialize,
 * deserialize and childSerializers all address elements by those same indexes. serialize writes
 * every field in index order. deserialize accepts elements in whatever order the decoder reports
 * them, records which ones arrived in a bit mask, and passes that mask to the DTO's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for MovieSelectionDto; all twelve elements are required, in index order 0 to 11. */
public final class MovieSelectionDtoSerializer implements BookmarkCodec {
    /**
     * INSTANCE is declared before the static block, and static initialisers run in textual order,
     * so the builder below receives an instance that is already assigned.
     */
    public static final MovieSelectionDtoSerializer INSTANCE = new MovieSelectionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.home.data.dto.MovieSelectionDto", INSTANCE, 12);
        builder.addElement("contentId", false);
        builder.addElement("name", false);
        builder.addElement("year", false);
        builder.addElement("rateImdb", false);
        builder.addElement("rateBlood", false);
        builder.addElement("rateViolence", false);
        builder.addElement("rateObscene", false);
        builder.addElement("ratePorn", false);
        builder.addElement("rateHorror", false);
        builder.addElement("passProtect", false);
        builder.addElement("posterUrl", false);
        builder.addElement("genres", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        // A value that is not a MovieSelectionDto fails here with ClassCastException, before
        // anything is written.
        MovieSelectionDto dto = (MovieSelectionDto) value;
        FieldWriter writer = encoder.startField(descriptor);
        writer.writeInt32Field(0, dto.contentId, descriptor);
        writer.writeStringField(descriptor, 1, dto.name);
        writer.writeInt32Field(2, dto.year, descriptor);
        writer.encodeFloat(descriptor, 3, dto.rateImdb);
        writer.encodeFloat(descriptor, 4, dto.rateBlood);
        writer.encodeFloat(descriptor, 5, dto.rateViolence);
        writer.encodeFloat(descriptor, 6, dto.rateObscene);
        writer.encodeFloat(descriptor, 7, dto.ratePorn);
        writer.encodeFloat(descriptor, 8, dto.rateHorror);
        writer.writeInt32Field(9, dto.passProtect, descriptor);
        writer.writeStringField(descriptor, 10, dto.posterUrl);
        writer.writeStringField(descriptor, 11, dto.genres);
        writer.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder reader = decoder.beginStructure(descriptor);
        // Bit n of mask is set once element n has been decoded; for example, reading only
        // contentId, name and genres gives 1 | 2 | 2048 = 2051.
        int mask = 0;
        // Each local starts at 0, 0.0F or null and keeps that value if its element never arrives;
        // its mask bit then stays clear.
        int contentId = 0;
        String name = null;
        int year = 0;
        float rateImdb = 0.0F;
        float rateBlood = 0.0F;
        float rateViolence = 0.0F;
        float rateObscene = 0.0F;
        float ratePorn = 0.0F;
        float rateHorror = 0.0F;
        int passProtect = 0;
        String posterUrl = null;
        String genres = null;
        while (true) {
            // An index of -1 is kotlinx's DECODE_DONE and ends the loop; a repeated index
            // overwrites the earlier value, and its bit is already set.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: contentId = reader.decodeIntElement(descriptor, 0); break;
                case 1: name = reader.decodeStringElement(descriptor, 1); break;
                case 2: year = reader.decodeIntElement(descriptor, 2); break;
                case 3: rateImdb = reader.decodeFloat(descriptor, 3); break;
                case 4: rateBlood = reader.decodeFloat(descriptor, 4); break;
                case 5: rateViolence = reader.decodeFloat(descriptor, 5); break;
                case 6: rateObscene = reader.decodeFloat(descriptor, 6); break;
                case 7: ratePorn = reader.decodeFloat(descriptor, 7); break;
                case 8: rateHorror = reader.decodeFloat(descriptor, 8); break;
                case 9: passProtect = reader.decodeIntElement(descriptor, 9); break;
                case 10: posterUrl = reader.decodeStringElement(descriptor, 10); break;
                case 11: genres = reader.decodeStringElement(descriptor, 11); break;
                // An index outside 0 to 11 goes to Assertions.unknownIndex, and the method then
                // returns null without reaching endStructure.
                default:
                    Assertions.unknownIndex(index);
                    return null;
            }
            mask |= 1 << index;
        }
        // endStructure runs only after the loop has seen DECODE_DONE, and it closes the structure
        // that beginStructure opened.
        reader.endStructure(descriptor);
        return new MovieSelectionDto(mask, contentId, name, year, rateImdb, rateBlood, rateViolence, rateObscene, ratePorn, rateHorror, passProtect, posterUrl, genres);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one serializer per element, in the descriptor's index order: Int, String, Int, six
        // Floats, Int, String, String. Adding a field means changing the descriptor, both methods
        // and this array at the same index.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
