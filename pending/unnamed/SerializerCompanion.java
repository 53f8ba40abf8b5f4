package unnamed;

public final class SerializerCompanion {
    /**
     * Returns the shared DtoSerializer.INSTANCE on every call instead of a new serializer.
     */
    public final Serializer2 serializer() {
        return DtoSerializer.INSTANCE;
    }
}
