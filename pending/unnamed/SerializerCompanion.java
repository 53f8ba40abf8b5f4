/*
 * Companion that returns the DtoSerializer singleton as the kotlinx.serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
