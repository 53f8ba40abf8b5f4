package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives the serializer for slide layout content, and the one that SerializerHolder holds.
 */
public final class SerializerProvider {
    public final KSerializer serializer() {
        // Always the same shared instance.
        return SlideLayoutContentSerializer.INSTANCE;
    }

    public final KSerializer holderSerializer() {
        // Returns the shared instance on every call; nothing new is created.
        return SerializerHolder.INSTANCE;
    }
}
