/*
 * Each event gives its parameters as a map from name to value, and values may be null.
 */
package unnamed

/** An analytics event: its parameters, by name. */
interface AnalyticsEvent {
    val params: Map<String, Any?>
}
