package unnamed

/** A named entry of a list the screens show (a genre: its id and name). */
data class NameValue(val id: String, val name: String)
