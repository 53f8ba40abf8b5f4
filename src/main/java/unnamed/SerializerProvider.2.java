package unnamed;

public final class SerializerProvider {
    public final Serializer2 serializer() {
        // Returns the shared instance on every call; nothing new is created.
        return SerializerHolder.INSTANCE;
    }
}
