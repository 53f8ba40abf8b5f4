package unnamed;

/** An action on the calendar of days; SelectDay is one. */
public interface CalendarAction {
}
