/*
 * A data class with two factories, one for an episode-file row and one for a season-tab row. Both
 * take the id, season and poster from the movie. itemCount is a var in the primary constructor, so
 * setting it changes equals and hashCode. Rows whose count may change are therefore unsafe as set
 * or map keys.
 */
package unnamed

/**
 * One row of a title's lists: an episode file (its id, the title's id, season, episode, title,
 * serialIndex the episode number, quality, label, image, details) or a season tab (the season's
 * id and number, itemCount its episodes once they are loaded). SeasonRow names the same row.
 */
data class RowItem(
    val id: String,
    val movieId: String?,
    val season: Int?,
    val episode: Int?,
    val title: String?,
    val serialIndex: Int?,
    val quality: String?,
    val label: String?,
    val image: String?,
    val details: String?,
    var itemCount: Int?,
) {
    /** The season number a pending selection matches. */
    val number: Int? get() = season

    /**
     * count reads and writes the same itemCount field.
     */
    var count: Int?
        get() = itemCount
        set(value) {
            itemCount = value
        }

    /**
     * In the file factory, episode and serialIndex both take file.episode, quality and label both
     * take file.quality, and title falls back to the movie's name. A season tab uses the movie's
     * id as both id and movieId. Both factories start itemCount at null.
     */
    companion object {
        /** The row of one video file of [movie]. */
        @JvmStatic
        fun from(file: ContentItem, movie: Movie): RowItem =
            RowItem(file.id, movie.id, movie.seasonNum, file.episode, file.title ?: movie.name, file.episode, file.quality, file.quality, movie.poster, movie.description, null)

        /** The season tab of [movie]. */
        @JvmStatic
        fun from(movie: Movie): RowItem =
            RowItem(movie.id, movie.id, movie.seasonNum, null, movie.name, null, null, null, movie.poster, null, null)
    }
}

/** A season tab of the details and player episode lists: a RowItem. */
typealias SeasonRow = RowItem

/** The episodes of the selected season, one item per episode in its best quality. */
data class RowList(val items: List<ChannelItem>)
