/*
 * Converts MoviePlayerNavigateContent to and from kotlinx.serialization's structured form, using a
 * six-element descriptor built once in the static block and shared by every method. serialize
 * writes elements 0 to 5 in index order and leaves out position, source and collectionId when they
 * hold their defaults, unless the writer asks for defaults. deserialize accepts elements in
 * whatever order the decoder gives them and records each index it sees as a bit in a mask. It then
 * passes that mask to the MoviePlayerNavigateContent constructor together with the decoded values.
 * childSerializers lists the element serializers in the same index order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MoviePlayerNavigateContentSerializer implements BookmarkCodec {

    public static final MoviePlayerNavigateContentSerializer INSTANCE;
    /**
     * The element indices used by every write and read below must match the order in which
     * addElement is called in the static block.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(FieldWriter output, Object value) {
        // The value must be a MoviePlayerNavigateContent; any other type fails this cast with
        // ClassCastException.
        MoviePlayerNavigateContent moviePlayerNavigateContent = (MoviePlayerNavigateContent) value;
        SerialDescriptor desc = descriptor;
        // Every element write goes through the structure returned here rather than the original
        // output, and checkGroup closes it at the end.
        FieldWriter beginStructure = output.startField(desc);
        beginStructure.writeMessageField(desc, 0, SeriesDetailsSerializer.INSTANCE, moviePlayerNavigateContent.movie);
        beginStructure.writeMessageField(desc, 1, ContentItemSerializer.INSTANCE, moviePlayerNavigateContent.video);
        // A zero position is skipped unless the writer's policy asks for defaults, which matches
        // element 2 being registered as optional.
        if (beginStructure.shouldEncodeDefault(desc) || moviePlayerNavigateContent.position != 0) {
            beginStructure.writeLongField(desc, 2, moviePlayerNavigateContent.position);
        }
        // videoUrl, movie and video are written unconditionally because their descriptor elements
        // are registered as required.
        beginStructure.writeStringField(desc, 3, moviePlayerNavigateContent.videoUrl);
        // A null source is skipped unless defaults are requested; writeMessageOrNullField lets a
        // null value be written when it is requested.
        if (beginStructure.shouldEncodeDefault(desc) || moviePlayerNavigateContent.source != null) {
            beginStructure.writeMessageOrNullField(desc, 4, StringSerializer.INSTANCE, moviePlayerNavigateContent.source);
        }
        if (beginStructure.shouldEncodeDefault(desc) || moviePlayerNavigateContent.collectionId != null) {
            beginStructure.writeMessageOrNullField(desc, 5, IntSerializer.INSTANCE, moviePlayerNavigateContent.collectionId);
        }
        beginStructure.checkGroup(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // The order must follow the descriptor: 0 movie, 1 video, 2 position, 3 videoUrl, 4
        // nullable source, 5 nullable collectionId.
        return new KSerializer[]{SeriesDetailsSerializer.INSTANCE, ContentItemSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, nullableString, nullableInt};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so no serializers are needed here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(ValueDecoder input) {
        SerialDescriptor desc = descriptor;
        ElementDecoder beginStructure = input.beginStructure(desc);
        // Bit n is set once element n has been decoded. For example, input holding only movie,
        // video and videoUrl gives 1|2|8 = 11, so the bits for position, source and collectionId
        // stay clear.
        int seenMask = 0;
        boolean decoding = true;
        SeriesDetails seriesDetails = null;
        ContentItem contentItem = null;
        // An element that is absent from the input leaves its local at this starting value.
        long position = 0;
        String videoUrl = null;
        String source = null;
        Integer collectionId = null;
        while (decoding) {
            // -1 means the decoder has no more elements; indices 0 to 5 follow the descriptor.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previously decoded value is passed as the old-value argument, which
                    // matters only if the element appears more than once.
                    seriesDetails = (SeriesDetails) beginStructure.decodeSerializableElement(desc, 0, SeriesDetailsSerializer.INSTANCE, seriesDetails);
                    seenMask |= 1;
                    break;
                case 1:
                    contentItem = (ContentItem) beginStructure.decodeSerializableElement(desc, 1, ContentItemSerializer.INSTANCE, contentItem);
                    seenMask |= 2;
                    break;
                case 2:
                    position = beginStructure.decodeLongElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    videoUrl = beginStructure.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    source = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, source);
                    seenMask |= 16;
                    break;
                case 5:
                    collectionId = (Integer) beginStructure.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, collectionId);
                    seenMask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 is passed to Assertions.fail.
                    Assertions.fail(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed before the object is built from the collected values and the
        // mask.
        beginStructure.endStructure(desc);
        return new MoviePlayerNavigateContent(seenMask, seriesDetails, contentItem, position, videoUrl, source, collectionId);
    }

    static {
        MoviePlayerNavigateContentSerializer serializer = new MoviePlayerNavigateContentSerializer();
        INSTANCE = serializer;
        // Six elements; the boolean marks an element optional, so position, source and
        // collectionId may be absent while movie, video and videoUrl are required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.feature.movie_player.MoviePlayerNavigateContent", serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("movie", false);
        pluginGeneratedSerialDescriptor.addElement("video", false);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        pluginGeneratedSerialDescriptor.addElement("videoUrl", false);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("collectionId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
