/*
 * Returns the shared ChannelIconsSerializer instance for ChannelIconsDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChannelIconsCompanion {
    public KSerializer<ChannelIconsDto> serializer() {
        return ChannelIconsSerializer.INSTANCE;
    }
}
