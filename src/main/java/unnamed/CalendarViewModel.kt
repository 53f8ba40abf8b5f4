/*
 * Keeps the calendar's state in flows, starting with no selected day, and turns a Date into a
 * CalendarDay.
 */
package unnamed

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The EPG calendar: which day is selected, and an event each time one is picked. */
class CalendarViewModel(val serverTime: ServerTime) {
    val uiState = MutableStateFlow(WorkDay(0, null, false))
    val selectedDay = MutableStateFlow<DaySelection?>(null)
    val events = MutableSharedFlow<DaySelectedEvent>(extraBufferCapacity = 1)

    fun toDay(date: Date): CalendarDay {
        // Calendar.getInstance uses the default time zone and locale, and MONTH is 0-based, so a
        // March date gives month 2.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }
}
