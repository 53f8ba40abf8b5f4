/*
 * Wraps the library Decoder so that generated serializers read structures through ElementDecoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * The decoder as the generated serializers call it, over the library's Decoder.
 */
public final class ValueDecoder {
    public final Decoder decoder;

    public ValueDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public ElementDecoder beginStructure(SerialDescriptor descriptor) {
        // Each call opens the structure on the library decoder and wraps it in a new
        // ElementDecoder.
        return new ElementDecoder(decoder.beginStructure(descriptor));
    }
}
