/*
 * Encodes and decodes AppsSettings values with kotlinx.serialization through a fixed
 * twenty-element descriptor. The element order registered in the static block is the index
 * contract shared by serialize, deserialize and childSerializers, so adding, removing or
 * reordering an element means changing all four places together. serialize writes every element in
 * index order; deserialize accepts elements in whatever order the decoder yields them and records
 * which were seen in a bitmask handed to the AppsSettings constructor. Elements 0 to 14 are
 * non-null strings, ints and booleans; elements 15 to 19 are nullable.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AppsSettingsSerializer implements BookmarkCodec {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor
     * receives it as its generated serializer.
     */
    public static final AppsSettingsSerializer INSTANCE = new AppsSettingsSerializer();
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor dsl = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.core.domain.model.AppsSettings", INSTANCE, 20);
        // Each addElement call fixes the next index, from 0 for os to 19 for isForce; the false
        // argument marks none of them optional.
        dsl.addElement("os", false);
        dsl.addElement("groupId", false);
        dsl.addElement("build", false);
        dsl.addElement("description", false);
        dsl.addElement("isRenewal", false);
        dsl.addElement("isDemo", false);
        dsl.addElement("isTrial", false);
        dsl.addElement("isContinueWatching", false);
        dsl.addElement("isRecommendation", false);
        dsl.addElement("isSelection", false);
        dsl.addElement("isExtraChannels", false);
        dsl.addElement("isActive", false);
        dsl.addElement("apiV2", false);
        dsl.addElement("apiV3", false);
        dsl.addElement("needUpdate", false);
        dsl.addElement("version", false);
        dsl.addElement("releaseNotes", false);
        dsl.addElement("url", false);
        dsl.addElement("fileSize", false);
        dsl.addElement("isForce", false);
        descriptor = dsl;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        AppsSettings appsSettings = (AppsSettings) value;

        // Calling getClass() forces a NullPointerException for a null value before any structure
        // is opened.
        appsSettings.getClass();

        SerialDescriptor desc = descriptor;
        FieldWriter beginStructure = encoder.startField(desc);
        beginStructure.writeStringField(desc, 0, appsSettings.os);
        // The int writer takes index and value before the descriptor, unlike the string and
        // boolean writers.
        beginStructure.writeInt32Field(1, appsSettings.groupId, desc);
        beginStructure.writeInt32Field(2, appsSettings.build, desc);
        beginStructure.writeStringField(desc, 3, appsSettings.description);
        beginStructure.writeBoolField(desc, 4, appsSettings.isRenewal);
        beginStructure.writeBoolField(desc, 5, appsSettings.isDemo);
        beginStructure.writeBoolField(desc, 6, appsSettings.isTrial);
        beginStructure.writeBoolField(desc, 7, appsSettings.isContinueWatching);
        beginStructure.writeBoolField(desc, 8, appsSettings.isRecommendation);
        beginStructure.writeBoolField(desc, 9, appsSettings.isSelection);
        beginStructure.writeBoolField(desc, 10, appsSettings.isExtraChannels);
        beginStructure.writeBoolField(desc, 11, appsSettings.isActive);
        beginStructure.writeStringField(desc, 12, appsSettings.apiV2);
        beginStructure.writeStringField(desc, 13, appsSettings.apiV3);
        beginStructure.writeBoolField(desc, 14, appsSettings.needUpdate);

        // The string serializer is shared by elements 15, 16 and 17.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Elements 15 to 19 go through writeMessageOrNullField with an explicit serializer so null
        // values can be written.
        beginStructure.writeMessageOrNullField(desc, 15, stringSerializer, appsSettings.version);
        beginStructure.writeMessageOrNullField(desc, 16, stringSerializer, appsSettings.releaseNotes);
        beginStructure.writeMessageOrNullField(desc, 17, stringSerializer, appsSettings.url);
        beginStructure.writeMessageOrNullField(desc, 18, IntSerializer.INSTANCE, appsSettings.fileSize);
        beginStructure.writeMessageOrNullField(desc, 19, BooleanSerializer.INSTANCE, appsSettings.isForce);
        // checkGroup is called once, after element 19, on the same writer and descriptor used for
        // startField.
        beginStructure.checkGroup(desc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(desc);
        // Every local starts at null, 0 or false, so an element the decoder never yields keeps
        // that default and leaves its bit clear in mask.
        Integer fileSize = null;
        String url = null;
        String releaseNotes = null;
        Boolean isForce = null;
        String version = null;
        // Bit n is set once element n has been read.
        int mask = 0;
        String os = null;
        int groupId = 0;
        int build = 0;
        String description = null;
        // A boolean element that is absent decodes as false, which only mask tells apart from an
        // explicit false.
        boolean isRenewal = false;
        boolean isDemo = false;
        boolean isTrial = false;
        boolean isContinueWatching = false;
        boolean isRecommendation = false;
        boolean isSelection = false;
        boolean isExtraChannels = false;
        boolean isActive = false;
        String apiV2 = null;
        String apiV3 = null;
        boolean needUpdate = false;
        boolean running = true;
        // The loop runs until decodeElementIndex returns -1; each recognised index stores its
        // value and sets bit 1 << index, e.g. index 12 sets 4096. Input carrying only os and
        // version yields mask 1 | 32768 = 32769.
        while (running) {
            int index = beginStructure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    os = beginStructure.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    groupId = beginStructure.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    build = beginStructure.decodeIntElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    description = beginStructure.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    isRenewal = beginStructure.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    isDemo = beginStructure.decodeBooleanElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    isTrial = beginStructure.decodeBooleanElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    isContinueWatching = beginStructure.decodeBooleanElement(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    isRecommendation = beginStructure.decodeBooleanElement(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    isSelection = beginStructure.decodeBooleanElement(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    isExtraChannels = beginStructure.decodeBooleanElement(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    isActive = beginStructure.decodeBooleanElement(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    apiV2 = beginStructure.decodeStringElement(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    apiV3 = beginStructure.decodeStringElement(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    needUpdate = beginStructure.decodeBooleanElement(desc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    // For nullable elements the current local is passed as the previous value,
                    // which is null unless the same index was already read.
                    version = (String) beginStructure.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, version);
                    mask |= 32768;
                    break;
                case 16:
                    releaseNotes = (String) beginStructure.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, releaseNotes);
                    mask |= 65536;
                    break;
                case 17:
                    url = (String) beginStructure.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, url);
                    mask |= 131072;
                    break;
                case 18:
                    fileSize = (Integer) beginStructure.decodeNullableSerializableElement(desc, 18, IntSerializer.INSTANCE, fileSize);
                    mask |= 262144;
                    break;
                case 19:
                    isForce = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 19, BooleanSerializer.INSTANCE, isForce);
                    mask |= 524288;
                    break;
                // An index outside 0..19 goes to Assertions.unknownIndex, and null is returned if
                // that call comes back.
                default:
                    Assertions.unknownIndex(index);
                    return null;
            }
        }
        // endStructure is reached only after the loop ends on -1, never on the unknown-index path.
        beginStructure.endStructure(desc);

        // All twenty values go to the constructor with mask first, so the constructor can see
        // which elements were actually present.
        return new AppsSettings(mask, os, groupId, build, description, isRenewal, isDemo, isTrial, isContinueWatching, isRecommendation, isSelection, isExtraChannels, isActive, apiV2, apiV3, needUpdate, version, releaseNotes, url, fileSize, isForce);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;

        // The array follows descriptor order: string, two ints, string, eight booleans, two
        // strings and a boolean, then nullable string, string, string, int and boolean for
        // elements 15 to 19.
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block, shared by all calls.
        return descriptor;
    }
}
