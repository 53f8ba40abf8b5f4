package unnamed

import kotlinx.serialization.Serializable

/** One movie of the v2/recommendations_vod reply (VodRecommendationDto.result). */
@Serializable
data class VodRecommendationItemDto(
    val id: String,
    val seriaNum: Int,
    val name: String,
    val image: String,
    val genres: List<String>,
    val year: Int,
)
