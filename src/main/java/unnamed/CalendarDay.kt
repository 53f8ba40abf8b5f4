package unnamed

/** One day of the EPG calendar; month is 0-based as Calendar has it. */
data class CalendarDay(val year: Int, val month: Int, val day: Int)
