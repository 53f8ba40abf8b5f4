/*
 * Serializes a structure of two strings through FieldWriter and reads it back through
 * ValueDecoder, while subclasses supply each string through first and second and build the object
 * through create. The constructor builds one descriptor that both directions share, so elements 0
 * and 1 follow the order of the two names passed in. serialize writes element 0 and then element 1
 * under a single field. deserialize records which elements appeared in a bitmask and passes it to
 * create, which decides what an absent element means.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of a class with two required string properties (elements 0 and 1).
 */
public abstract class StringPairSerializer implements BookmarkCodec {
    private final SerialDescriptor descriptor;

    protected StringPairSerializer(String serialName, String first, String second) {
        // The descriptor is given this serializer and a count of 2, and the two addElement calls
        // fill exactly those slots; false marks each element as required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, this, 2);
        generated.addElement(first, false);
        generated.addElement(second, false);
        descriptor = generated;
    }

    protected abstract String first(Object value);

    protected abstract String second(Object value);

    protected abstract Object create(int seen, String first, String second);

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        FieldWriter output = encoder.startField(descriptor);
        output.writeStringField(descriptor, 0, first(value));
        output.writeStringField(descriptor, 1, second(value));
        output.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder input = decoder.beginStructure(descriptor);
        // Bit 0 records element 0 and bit 1 records element 1, e.g. input holding only the second
        // string gives seen 2 and a null first.
        int seen = 0;
        String first = null;
        String second = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                first = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                second = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                // An index other than -1, 0 or 1 goes to Assertions.unknownIndex, and if that call
                // returns, the result is null.
                Assertions.unknownIndex(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        return create(seen, first, second);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
