package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for StreamServerListItem; both elements are required. */
public final class StreamServerListItemSerializer implements BookmarkCodec {
    public static final StreamServerListItemSerializer INSTANCE = new StreamServerListItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tv.lanlatro.androidtv.core.domain.model.StreamServerListItem", INSTANCE, 2);
        builder.addElement("ipAddress", false);
        builder.addElement("description", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        StreamServerListItem item = (StreamServerListItem) value;
        FieldWriter writer = encoder.startField(descriptor);
        writer.writeStringField(descriptor, 0, item.ipAddress);
        writer.writeStringField(descriptor, 1, item.description);
        writer.checkGroup(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDecoder reader = decoder.beginStructure(descriptor);
        int mask = 0;
        String ipAddress = null;
        String description = null;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: ipAddress = reader.decodeStringElement(descriptor, 0); break;
                case 1: description = reader.decodeStringElement(descriptor, 1); break;
                default:
                    Assertions.unknownIndex(index);
                    return null;
            }
            mask |= 1 << index;
        }
        reader.endStructure(descriptor);
        return new StreamServerListItem(mask, ipAddress, description);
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
