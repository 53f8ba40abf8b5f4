package unnamed

import kotlinx.serialization.Serializable

/** One movie of the v2/recommendations_vod reply. */
@Serializable
data class VodRecommendationItemDto(
  val id: Long,
  val seriaNum: Int,
  val name: String,
  val image: String,
  val genres: List<String>,
  val year: Int,
)
