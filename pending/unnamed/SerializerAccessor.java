package unnamed;

public final class SerializerAccessor {
    public final Serializer2 serializer() {
        return SerializerImpl.INSTANCE;
    }
}
