/*
 * Hands out VodRecommendationDto's serializer as one shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** VodRecommendationDto's companion. */
public final class DtoCompanion {
    public KSerializer<VodRecommendationDto> serializer() {
        return VodRecommendationDtoSerializer.INSTANCE;
    }
}
