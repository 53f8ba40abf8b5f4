package unnamed

/** The movie details screen's sections. */
enum class ScreenSection { TOP_MOVIE_INFO }
