/*
 * Returns the shared StateSerializer instance to any caller that asks for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StateSerializerCompanion {
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
