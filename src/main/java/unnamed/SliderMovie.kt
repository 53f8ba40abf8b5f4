/*
 * Maps an API card to a stored slider row, and that row to a SeriesDetails; only id, name, year
 * and image carry over.
 */
package unnamed

/** A slider title as stored (vod_slider). */
data class SliderMovie(val id: String, val name: String, val year: Int?, val image: String)

fun toSliderEntity(item: VodCardDto): SliderMovie = SliderMovie(item.id, item.name, item.year, item.image)

/** A stored slider title as the screens show it: a Movie with its id, name, year and poster. */
fun toSliderMovie(movie: SliderMovie): Movie = SeriesDetails(id = movie.id, name = movie.name, year = movie.year, poster = movie.image)
