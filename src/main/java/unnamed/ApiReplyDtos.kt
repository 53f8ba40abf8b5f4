/*
 * Defines the reply classes kotlinx.serialization decodes from the service's JSON. A property with
 * a default may be missing from a reply and then decodes as an empty list or null, while one
 * without a default, such as a selection's id and name or a bookmark's id, cid and epgId, must be
 * present or the decode fails. Elements of a selection's items may be null, and types with their
 * own serializer name it through @Serializable(with).
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Replies of ApiResponseFetcher's endpoints. Each declares only what its readers take from it;
// the replies carry more keys, which the decoder skips.

/** The account reply; its "account" object is AccountDto. */
@Serializable
data class AccountInfoDto(@Serializable(with = AccountDtoSerializer::class) val account: AccountDto? = null)

/** The logout reply. */
@Serializable
class LogoutDto

/** The settings?var=all reply, kept as the stored settings; the guide reads the account's time zone (hours) from it. */
@Serializable
data class UserSettingsDto(@SerialName("settings") @Serializable(with = UserSettingsSerializer::class) val config: UserSettings? = null)

/** The vod_favlist reply. */
@Serializable
class VodFavoritesDto

/** The v2/vod_selection reply: the envelope's result holds the selections. */
@Serializable
data class VodSelectionResponseDto(val result: List<VodSelectionDto> = emptyList())

/** One selection: its id, name and titles. */
@Serializable
data class VodSelectionDto(val id: Int, val name: String, val items: List<@Serializable(with = MovieSelectionDtoSerializer::class) MovieSelectionDto?> = emptyList())

/** A reply whose content is not read. */
@Serializable
class EmptyDto

/** The vod_genres reply. */
@Serializable
data class GenresResponseDto(val genres: List<GenreDto> = emptyList())

/**
 * Both fields are required, so one genre missing either makes the whole GenresResponseDto decode
 * fail.
 */
@Serializable
data class GenreDto(val id: Int, val name: String)

/** The v2/bookmarks_tv reply: the envelope's result holds the temporary and the permanent bookmarks. */
@Serializable
data class TvBookmarksDto(@SerialName("result") val body: TvBookmarksBody)

/**
 * Either list may be missing and then decodes as empty; both hold TvBookmarkDto.
 */
@Serializable
data class TvBookmarksBody(val bookmarks: List<TvBookmarkDto> = emptyList(), val permanent: List<TvBookmarkDto> = emptyList())

/** One TV bookmark: the programme (epgId, times, texts, the channel's image) and the position in it. */
@Serializable
data class TvBookmarkDto(
    val id: Long, val cid: Long, val epgId: Long, val position: Int = 0, val duration: Int = 0, val epgStart: Long = 0,
    val epgEnd: Long = 0, val programName: String = "", val description: String = "", val category: String = "", val image: String = "",
)

/** The v2/vod_slider and v2/vod_slider_random reply: the envelope's result holds the items. */
@Serializable
data class VodSliderDto(@SerialName("result") val body: VodSliderBody)

/**
 * A missing items key gives an empty list, though VodSliderDto requires the result object itself.
 */
@Serializable
data class VodSliderBody(val items: List<VodCardDto> = emptyList())

