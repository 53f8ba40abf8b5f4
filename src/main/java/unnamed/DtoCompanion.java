package unnamed;

import kotlinx.serialization.KSerializer;

/** VodRecommendationDto's companion object. */
public final class DtoCompanion {
    public KSerializer<VodRecommendationDto> serializer() {
        return VodRecommendationDtoSerializer.INSTANCE;
    }
}
