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
