// Stand-in for Compose UI's AwaitPointerEventScope as RetryingCollector's gesture loop uses it: wait
// until every pointer is up, observed in a given pass. A TV remote sends no pointer events, so no
// pointer is ever down.
package unnamed

interface EventScope {
    suspend fun awaitRelease(pass: EventPass) {}
}

/** Compose UI's PointerEventPass. */
enum class EventPass { Initial, Main, Final }
