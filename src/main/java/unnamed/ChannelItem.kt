package unnamed

/**
 * One video file of a title as the catalogue lists it: a row of the episodes table, sourceId
 * being the title's id and order its number.
 */
data class ChannelItem(
    val id: String,
    val sourceId: Int?,
    val order: Int?,
    val title: String?,
    val url: String?,
    val format: String?,
    val seriaNum: Int?,
    val seasonId: String?,
    val seasonNum: Int?,
)
