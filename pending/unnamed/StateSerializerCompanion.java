package unnamed;

public final class StateSerializerCompanion {
    /**
     * Returns the shared StateSerializer instance on every call.
     */
    public final Serializer2 serializer() {
        return StateSerializer.INSTANCE;
    }
}
