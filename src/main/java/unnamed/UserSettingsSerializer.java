/*
 * Kotlin serialization strategy for UserSettings, with five required elements in fixed order:
 * bitrate, httpCaching, timeShift, timeZone and streamServer. The static block builds the
 * descriptor and the shared INSTANCE. serialize writes all five elements in index order every
 * time. deserialize accepts them in whatever order the decoder reports and records each one in a
 * bit mask passed to the UserSettings constructor. childSerializers lists the same serializers by
 * index, so the descriptor, the two codec methods and that array must stay aligned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UserSettingsSerializer implements BookmarkCodec {
    public static final UserSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(FieldWriter writer, Object value) {
        UserSettings settings = (UserSettings)value;
        settings.getClass();
        SerialDescriptor descriptor = UserSettingsSerializer.descriptor;
        FieldWriter structure = writer.startField(descriptor);
        // Element indices here must match the addElement order in the static block and the index
        // branches in deserialize; a shift in one breaks decoding of stored data.
        structure.writeMessageField(descriptor, 0, BitrateSerializer.INSTANCE, settings.bitrate);
        SettingSerializer settingSerializer = SettingSerializer.INSTANCE;
        // httpCaching and timeShift share one serializer instance, so both are encoded in the same
        // Setting form.
        structure.writeMessageField(descriptor, 1, settingSerializer, settings.httpCaching);
        structure.writeMessageField(descriptor, 2, settingSerializer, settings.timeShift);
        // timeZone is written as a plain string element with no nested serializer.
        structure.writeStringField(descriptor, 3, settings.timeZone);
        structure.writeMessageField(descriptor, 4, StreamServerSerializer.INSTANCE, settings.streamServer);
        structure.checkGroup(descriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = UserSettingsSerializer.descriptor;
        ElementDecoder structure = decoder.beginStructure(descriptor);
        int readMore = 1;
        int seenMask = 0;
        Bitrate bitrate = null;
        Setting httpCaching = null;
        Setting timeShift = null;
        String timeZone = null;
        StreamServer streamServer = null;

        while(readMore != 0) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 goes to Assertions.unknownIndex; if
                                    // that returns, null is returned and endStructure is never
                                    // called.
                                    Assertions.unknownIndex(index);
                                    return null;
                                }

                                // The previous value is passed in, so a repeated element is
                                // decoded with what was already read.
                                streamServer = (StreamServer)structure.decodeSerializableElement(descriptor, 4, StreamServerSerializer.INSTANCE, streamServer);
                                // Each element sets its own bit: 1, 2, 4, 8 and 16 for indices 0
                                // to 4. A decode with all five gives 31; one that reads only
                                // bitrate and timeZone gives 9.
                                seenMask |= 16;
                            } else {
                                timeZone = structure.decodeStringElement(descriptor, 3);
                                seenMask |= 8;
                            }
                        } else {
                            timeShift = (Setting)structure.decodeSerializableElement(descriptor, 2, SettingSerializer.INSTANCE, timeShift);
                            seenMask |= 4;
                        }
                    } else {
                        httpCaching = (Setting)structure.decodeSerializableElement(descriptor, 1, SettingSerializer.INSTANCE, httpCaching);
                        seenMask |= 2;
                    }
                } else {
                    bitrate = (Bitrate)structure.decodeSerializableElement(descriptor, 0, BitrateSerializer.INSTANCE, bitrate);
                    seenMask |= 1;
                }
            } else {
                readMore = 0;
            }
        }

        structure.endStructure(descriptor);
        // Elements that were not read stay null and their bits stay clear; the constructor
        // receives both the values and the mask.
        return new UserSettings(seenMask, bitrate, httpCaching, timeShift, timeZone, streamServer);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[5];
        serializers[0] = BitrateSerializer.INSTANCE;
        // Indices 1 and 2 both use SettingSerializer, as in serialize and deserialize.
        serializers[2] = serializers[1] = SettingSerializer.INSTANCE;
        serializers[3] = StringSerializer.INSTANCE;
        serializers[4] = StreamServerSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        UserSettingsSerializer instance = new UserSettingsSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.core.domain.model.UserSettings", instance, 5);
        // false marks each element as required, so none of the five is declared optional in the
        // descriptor.
        builder.addElement("bitrate", false);
        builder.addElement("httpCaching", false);
        builder.addElement("timeShift", false);
        builder.addElement("timeZone", false);
        builder.addElement("streamServer", false);
        descriptor = builder;
    }
}
