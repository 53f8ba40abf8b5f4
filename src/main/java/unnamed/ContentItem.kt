/*
 * Holds one video file as a serializable value, with the JSON keys num and name mapped onto
 * episode and title. Only id is required; every other field defaults to null. @JvmOverloads gives
 * Java callers a constructor for each count of trailing arguments. number turns the episode into
 * text and is null when there is no episode, and vodId is simply id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One playable video of a title: its file id and its quality ("hd", "dvd", "tv" or none); vod_info keeps a title's videos as JSON of these.
 * A series' episode file also has its episode number and title, and the player's episode rows a label, image and details; duration
 * is in seconds.
 */
@Serializable
data class ContentItem @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val quality: String? = null,
    @JvmField @SerialName("num") val episode: Int? = null,
    @JvmField @SerialName("name") val title: String? = null,
    @JvmField val label: String? = null,
    @JvmField val image: String? = null,
    @JvmField val details: String? = null,
    @JvmField val duration: Int? = null,
) {
    /** The episode number as the episode rows sort it. */
    val number: String? get() = episode?.toString()

    /** The id of the stream on the VOD server (vod/<id>). */
    val vodId: String get() = id

    /**
     * from copies no duration, so items built here always have a null duration.
     */
    companion object {
        /** The file an episode row stands for. */
        @JvmStatic
        fun from(item: RowItem): ContentItem =
            ContentItem(item.id, item.quality, item.serialIndex, item.title, item.label, item.image, item.details)
    }
}
