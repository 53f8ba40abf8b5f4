package unnamed;

public final class PairSerializerCompanion {
   /**
    * Returns the shared PairSerializer instance on every call.
    */
   public final Serializer2 serializer() {
      return PairSerializer.INSTANCE;
   }
}
