/*
 * Implementations supply the event's name string through value.
 */
package unnamed

/** An analytics event's name. */
interface EventType {
    val value: String
}
