package unnamed

/** A slider title as stored (vod_slider). */
data class SliderMovie(val id: String, val name: String, val year: Int?, val image: String)

fun toSliderEntity(item: VodCardDto): SliderMovie = SliderMovie(item.id, item.name, item.year, item.image)
