/*
 * A MovieEvent that carries the typed search text; null is allowed.
 */
package unnamed

data class SearchChanged(val query: String?) : MovieEvent
