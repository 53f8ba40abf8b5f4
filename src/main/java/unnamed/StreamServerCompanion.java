/*
 * Returns the single shared StreamServerSerializer as StreamServer's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StreamServerCompanion {
    public KSerializer<StreamServer> serializer() {
        return StreamServerSerializer.INSTANCE;
    }
}
