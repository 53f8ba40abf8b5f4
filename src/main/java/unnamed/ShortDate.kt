package unnamed

/** A date as the app stores it: year as an offset from 2000, month 1-based. */
class ShortDate(val year: Int, val month: Int, val day: Int)
