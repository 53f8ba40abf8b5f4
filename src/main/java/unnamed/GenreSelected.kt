/*
 * A data class event, so two events with equal genres are equal.
 */
package unnamed

data class GenreSelected(val genre: Genre) : MovieEvent
