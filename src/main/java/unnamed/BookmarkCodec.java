/*
 * Lets a serializer write its bodies against FieldWriter and ValueDecoder. The default methods
 * wrap the library's Encoder and Decoder and then call those bodies.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * A generated serializer whose bodies write through FieldWriter and read through ValueDecoder; the
 * library's Encoder and Decoder are wrapped on the way in.
 */
public interface BookmarkCodec extends GeneratedSerializer {
    void serialize(FieldWriter encoder, Object value);

    Object deserialize(ValueDecoder decoder);

    @Override
    default void serialize(Encoder encoder, Object value) {
        // The Encoder is wrapped in a new FieldWriter with null as its second argument.
        serialize(new FieldWriter(encoder, null), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        // A new ValueDecoder wraps each incoming Decoder.
        return deserialize(new ValueDecoder(decoder));
    }
}
