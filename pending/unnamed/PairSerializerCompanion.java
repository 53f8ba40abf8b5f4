/*
 * Returns the shared PairSerializer instance to any caller that asks for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PairSerializerCompanion {
   public final KSerializer serializer() {
      return PairSerializer.INSTANCE;
   }
}
