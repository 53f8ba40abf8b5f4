package unnamed

/** The catalogue's conversions between a title's details, its listed files and their episodes rows. */
object Mappers {
    /** One item per video of [details], each under the title's id. */
    fun toChannelItems(details: SeriesDetails): List<ChannelItem> = details.videos.map { video ->
        ChannelItem((video as ContentItem).id, details.id.toIntOrNull(), null, null, null, null, null, null, details.seasonNum)
    }

    fun toEntity(item: ChannelItem): ChannelEntry = ChannelEntry(
        item.id, item.sourceId, item.order?.toString(), item.title, null, null, null, null, item.url, item.format, null,
        null, null, null, item.seriaNum, item.seasonId, item.seasonNum
    )
}
