/*
 * Wraps one genre as a MovieEvent; two events with equal genres are equal.
 */
package unnamed

data class LoadMore(val genre: Genre) : MovieEvent
