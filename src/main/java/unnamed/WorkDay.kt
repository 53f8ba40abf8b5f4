package unnamed

/** The EPG calendar's UI state: the selected row, the chosen day and whether one was chosen. */
data class WorkDay(val selectedIndex: Int, val date2: CalendarDay?, val dateSelected: Boolean)
