package unnamed

/** The result groups the search screen shows, in the order it lists them. */
enum class SearchCategory { VOD, EPG, CHANNELS }
