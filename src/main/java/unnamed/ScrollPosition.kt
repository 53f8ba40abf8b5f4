package unnamed

/** The list was scrolled to its end: the selected genre's next page is loaded. */
object ScrollPosition : MovieEvent
