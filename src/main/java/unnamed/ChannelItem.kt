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

/** The episode whose versions the item is one of. */
val ChannelItem.groupId: Int? get() = seriaNum

/** The item's quality ("hd", "dvd", "tv"), which the episodes table keeps as its format. */
val ChannelItem.quality: String? get() = format
