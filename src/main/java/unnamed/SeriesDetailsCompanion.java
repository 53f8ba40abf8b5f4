/*
 * Returns the single shared SeriesDetailsSerializer as SeriesDetails' serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SeriesDetailsCompanion {
    public KSerializer<SeriesDetails> serializer() {
        return SeriesDetailsSerializer.INSTANCE;
    }
}
