/*
 * An event that carries the day the user picked in the calendar.
 */
package unnamed

data class DaySelectedEvent(val selection: DaySelection)
