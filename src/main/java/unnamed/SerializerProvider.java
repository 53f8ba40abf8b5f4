package unnamed;

/**
 * Gives the serializer for slide layout content.
 */
public final class SerializerProvider {
    public final pb2 serializer() {
        // Always the same shared instance.
        return SlideLayoutContentSerializer.INSTANCE;
    }
}
