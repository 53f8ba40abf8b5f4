/*
 * Calendar action whose equality and hash code depend only on the day, so two SelectDay actions
 * for equal days compare equal.
 */
package unnamed;

/** Contains the action to select a particular day. */
public final class SelectDay implements CalendarAction {
    public final CalendarDay day;

    public SelectDay(CalendarDay day) {
        this.day = day;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SelectDay) {
                SelectDay other = (SelectDay) o;
                // day must be non-null, since equals and hashCode both dereference it.
                if (day.equals(other.day)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return day.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectDay(day=" + day + ")";
    }
}
