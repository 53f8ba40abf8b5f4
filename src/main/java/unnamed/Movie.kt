/*
 * Adds a named-argument constructor, a copy helper and read-only aliases over SeriesDetails, each
 * forwarding to the positional Movie constructor or to an existing member. Both helpers pass all
 * 21 fields in the same order, so a change to that constructor's order must be made in both. The
 * copy helper replaces only id, name, poster and isFavorite and takes every other field from the
 * receiver.
 */
package unnamed

/** A VOD title: SeriesDetails, whose toString names it Movie. */
typealias Movie = SeriesDetails

/**
 * SeriesDetails with the Kotlin defaults its mask constructor applies, for callers that name
 * their arguments: id and name are required.
 */
fun SeriesDetails(
    id: String,
    name: String?,
    nameOrig: String? = "",
    description: String? = "",
    year: Int? = 0,
    viewed: Int? = 0,
    country: String? = "",
    poster: String? = "",
    slider: String? = "",
    genreStr: String? = "",
    length: Int? = 0,
    isFavorite: Boolean = false,
    isSerial: Boolean = false,
    seasonNum: Int? = null,
    rateImdb: String? = "",
    rateKinopoisk: String? = "",
    rateMpaa: String? = "",
    passProtect: Boolean = false,
    genres: List<NameValue> = emptyList(),
    videos: List<ContentItem> = emptyList(),
    images: List<Image> = emptyList(),
): SeriesDetails = Movie(
    id, name, nameOrig, description, year, viewed, country, poster, slider, genreStr, length, isFavorite, isSerial,
    seasonNum, rateImdb, rateKinopoisk, rateMpaa, passProtect, genres, videos, images
)

/** The season number of a series' season (a title of its own), as the details match it. */
val Movie.number: Int? get() = seasonNum

/**
 * season and number both return seasonNum, so they always agree and are null for a title without
 * one.
 */
val Movie.season: Int? get() = seasonNum

/**
 * title is name, so it is null when the title has no name.
 */
val Movie.title: String? get() = name

/**
 * category is the single genre string, not the genres list.
 */
val Movie.category: String? get() = genreStr

/**
 * The cast is unchecked, so an element that is not a ContentItem fails only where it is read as
 * one.
 */
@Suppress("UNCHECKED_CAST")
val Movie.rows: List<ContentItem> get() = videos as List<ContentItem>

/**
 * The default quality is whatever detectQuality picks for this title.
 */
fun Movie.defaultQuality(): String? = detectQuality()

/** The season tab of this title. */
fun Movie.toRowItem(): RowItem = RowItem.from(this)

/** The video of this title in [quality], as the VOD player switches to it. */
fun Movie.fileForQuality(quality: String?): ContentItem? = findVideo(quality)

/** SeriesDetails' copy for callers that name their arguments. */
fun SeriesDetails.copy(
    id: String = this.id,
    name: String? = this.name,
    poster: String? = this.poster,
    isFavorite: Boolean = this.isFavorite,
): SeriesDetails = Movie(
    id, name, nameOrig, description, year, viewed, country, poster, slider, genreStr, length, isFavorite, isSerial,
    seasonNum, rateImdb, rateKinopoisk, rateMpaa, passProtect, genres, videos, images
)
