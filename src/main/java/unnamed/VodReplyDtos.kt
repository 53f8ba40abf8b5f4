/*
 * kotlinx.serialization models of the API's replies. Almost every property has a default, so a
 * reply that leaves out a field still decodes, with false, 0, an empty string, an empty list or
 * null in its place; only the id properties are required. Most replies share the success and
 * servertime pair. EpgProgrammeDto is reused by both the guide reply and the search result. Season
 * episodes use the same VodFileDto as a movie's files.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The v2/search reply: matching titles under result.vod.rows, matching channels and programmes beside them. */
@Serializable
data class SearchDto(val success: Boolean = false, val result: SearchResultDto? = null, val servertime: Long = 0)

/**
 * vod is decoded with SearchVodResultDtoSerializer rather than a generated serializer, and it is
 * null when absent. Absent channels or epg lists become empty lists.
 */
@Serializable
data class SearchResultDto(
    @Serializable(with = SearchVodResultDtoSerializer::class) val vod: SearchVodResultDto? = null,
    val channels: List<ChannelDto> = emptyList(),
    val epg: List<EpgProgrammeDto> = emptyList())


/** A title as lists show it. */
@Serializable
data class VodCardDto(
    val id: String,
    val name: String = "",
    val year: Int? = null,
    val image: String = "",
    val isFavorite: Boolean = false,
)

/** The vod_favadd reply. */
@Serializable
data class VodAddFavResponseSerialize(val success: Boolean = false, val servertime: Long = 0)

/** The vod_favsub reply. */
@Serializable
data class VodDelFavResponseSerialize(val success: Boolean = false, val servertime: Long = 0)

/** The v2/vod_season reply: a series' seasons, each with its episodes. */
@Serializable
data class VodSeasonsResponseSerialize(
    val success: Boolean = false,
    val result: List<VodSeasonDto> = emptyList(),
    val servertime: Long = 0,
)

/**
 * id is required. episodes reuses VodFileDto, so a season's episodes decode exactly like a movie's
 * files.
 */
@Serializable
data class VodSeasonDto(val id: String, val num: Int = 0, val name: String = "", val episodes: List<VodFileDto> = emptyList())

/** A playable file of a title: a movie's video or a series' episode. */
@Serializable
data class VodFileDto(val id: String, val num: Int = 0, val name: String = "", val duration: Int = 0, val format: String = "")

/** The vod_info reply (asked with extra=1): the title under "series". */
@Serializable
data class VodinfoDto(val series: VodInfoSeriesDto? = null, val servertime: Long = 0)

/** length, the ratings and serial come as strings; serial is "1" for a series. */
@Serializable
data class VodInfoSeriesDto(
    val id: String,
    val name: String = "",
    val description: String = "",
    val country: String = "",
    val year: Int? = null,
    val poster: String = "",
    val length: String = "",
    val rateImdb: String = "",
    val rateKinopoisk: String = "",
    val rateMpaa: String = "",
    val passProtect: Boolean = false,
    val serial: String = "0",
    val seasonNum: Int? = null,
    val viewed: Int? = null,
    val isFavorite: Boolean = false,
    val genres: List<VodGenreDto> = emptyList(),
    val episodes: List<ContentItem> = emptyList(),
)

/**
 * Unlike the string ids of titles, a genre's id is an Int and must be present.
 */
@Serializable
data class VodGenreDto(val id: Int, val name: String = "")

/**
 * The id is a string and is required. rate falls back to 0 when the reply leaves it out.
 */
@Serializable
data class UserRateDto(val id: String, val rate: Int = 0)

/** The vod_geturl reply: the stream address of one file. */
@Serializable
data class VodGetUrlDto(val url: String = "", val servertime: Long = 0)

/** The v2/epg_guide reply: one channel's programmes of the asked day, times in epoch seconds. */
@Serializable
data class EpgGuideDto(val success: Boolean = false, val result: List<EpgProgrammeDto> = emptyList(), val servertime: Long = 0)

/**
 * The programme's length in seconds is utEnd minus utStart. For example, a start of 3600 and an
 * end of 7200 give 3600 s, which is one hour. Both default to 0 when absent.
 */
@Serializable
data class EpgProgrammeDto(
    val id: Long,
    val name: String = "",
    val description: String = "",
    val category: String = "",
    val utStart: Long = 0,
    val utEnd: Long = 0,
    /** Set in search results: the name of the programme's channel. */
    val channelName: String = "",
)

/** The v2/track_progress_vod reply. */
@Serializable
data class TrackProgressVodDto(val success: Boolean = false, val servertime: Long = 0)

/** The v2/bookmarks_vod_set reply. */
@Serializable
data class VodBookmarkSetDto(val success: Boolean = false, val servertime: Long = 0)
