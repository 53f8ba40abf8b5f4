package unnamed

/** A day picked in the EPG calendar, with its row index. */
data class DaySelection(val index: Int, val day: CalendarDay)
