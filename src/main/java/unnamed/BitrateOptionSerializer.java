/*
 * Encodes and decodes a BitrateOption as a structure of two string elements, value at index 0 and
 * title at index 1, both described by one shared descriptor. serialize opens the structure, writes
 * both elements in index order and then calls checkGroup. deserialize reads element indexes until
 * it gets -1, records each one it sees in a bit mask, and passes that mask to the BitrateOption
 * constructor together with whatever strings were read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BitrateOptionSerializer implements BookmarkCodec {
    public static final BitrateOptionSerializer INSTANCE = new BitrateOptionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares 2 elements, and both are added as not optional. Their order must
        // match the indexes used in serialize, in deserialize and in childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.core.domain.model.BitrateOption", INSTANCE, 2);
        generated.addElement("value", false);
        generated.addElement("title", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        BitrateOption option = (BitrateOption) value;
        SerialDescriptor serialDescriptor = descriptor;
        FieldWriter output = encoder.startField(serialDescriptor);
        output.writeStringField(serialDescriptor, 0, option.value);
        output.writeStringField(serialDescriptor, 1, option.title);
        output.checkGroup(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bits record which elements were decoded.
        int seen = 0;
        String value = null;
        String title = null;
        while (decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                value = input.decodeStringElement(serialDescriptor, 0);
                // Example: if only title arrives, seen ends as 2 and value stays null. If both
                // arrive, in either order, seen ends as 3.
                seen |= 1;
            } else if (index == 1) {
                title = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // An index other than -1, 0 or 1 goes to Assertions.unknownIndex, and the method
                // then returns null without calling endStructure.
                Assertions.unknownIndex(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        return new BitrateOption(seen, value, title);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the same serializer, StringSerializer.INSTANCE.
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        return serializers;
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
