/*
 * Converts between content types by calling constructors field by field. A title's videos become
 * ChannelItems, and a ChannelItem becomes a ChannelEntry. A title id that is not a number gives a
 * null sourceId, e.g. "12a" gives null and "12" gives 12.
 */
package unnamed

/** The catalogue's conversions between a title's details, its listed files and their episodes rows. */
object Mappers {
    /** One item per video of [details], each under the title's id. */
    fun toChannelItems(details: SeriesDetails): List<ChannelItem> = details.videos.map { video -> toChannelItem(video as ContentItem, details) }

    /** The item of one video of [details], its quality as the format. */
    fun toChannelItem(video: ContentItem, details: SeriesDetails): ChannelItem =
        ChannelItem(video.id, details.id.toIntOrNull(), null, null, null, video.quality, null, null, details.seasonNum)

    /**
     * A null order stays null through ?.toString(). Entry fields with no counterpart in the item
     * are passed as null.
     */
    fun toEntity(item: ChannelItem): ChannelEntry = ChannelEntry(
        item.id, item.sourceId, item.order?.toString(), item.title, null, null, null, null, item.url, item.format, null,
        null, null, null, item.seriaNum, item.seasonId, item.seasonNum
    )
}
