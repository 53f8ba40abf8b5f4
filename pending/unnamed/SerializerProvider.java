package unnamed;

/**
 * Gives the serializer for slide layout content, and the one that SerializerHolder holds.
 */
public final class SerializerProvider {
    public final pb2 serializer() {
        // Always the same shared instance.
        return SlideLayoutContentSerializer.INSTANCE;
    }

    public final Serializer2 holderSerializer() {
        // Returns the shared instance on every call; nothing new is created.
        return SerializerHolder.INSTANCE;
    }
}
