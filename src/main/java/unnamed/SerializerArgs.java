/*
 * Wraps one ListSerializer built from the element serializer and forwards the descriptor,
 * serialize and deserialize to it, so it encodes exactly as that list serializer does. kind is
 * kept as a public field.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of a list of one element type (kotlinx.serialization's ListSerializer); kind 0 is
 * the only collection kind the callers ask for.
 */
public final class SerializerArgs implements KSerializer<List> {
    public final int kind;
    private final KSerializer list;

    public SerializerArgs(KSerializer element, int kind) {
        this.kind = kind;
        // Built once per instance at construction, so every call reuses the same serializer and
        // descriptor.
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List value) {
        list.serialize(encoder, value);
    }

    @Override
    public List deserialize(Decoder decoder) {
        // ListSerializer decodes to a list, so this cast holds.
        return (List) list.deserialize(decoder);
    }
}
