/*
 * Hands out the one shared MovieSelectionDtoSerializer as the DTO's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MovieSelectionDtoCompanion {
    public KSerializer<MovieSelectionDto> serializer() {
        return MovieSelectionDtoSerializer.INSTANCE;
    }
}
