/*
 * Hands out the shared ChannelFavoritesSerializer instance for ChannelFavoritesDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChannelFavoritesCompanion {
    @SuppressWarnings("unchecked")
    public KSerializer<ChannelFavoritesDto> serializer() {
        return ChannelFavoritesSerializer.INSTANCE;
    }
}
