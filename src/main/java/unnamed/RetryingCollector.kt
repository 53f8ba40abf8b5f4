package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

internal object RetryingCollector {

    // Repeats the block while the context is active, waiting for the final pass after each round
    internal fun repeatWhileActive(
        context: CoroutineContext,
        source: suspend EventScope.() -> Unit,
    ): suspend EventScope.() -> Unit = {
        while (context.isActive) {
            try {
                source()
                awaitRelease(EventPass.Final)
            } catch (e: CancellationException) {
                // Cancellation is swallowed while the outer context is still active, and the loop
                // restarts. It is rethrown only once that context itself is cancelled.
                if (!context.isActive) throw e
                awaitRelease(EventPass.Final)
            }
        }
    }

    // Yields values from the supplier until it returns null
    internal fun <T : Any> generateUntilNull(next: () -> T?): Sequence<T> = sequence {
        while (true) {
            // A null ends the sequence. It is lazy, so next runs only as items are consumed.
            val value = next() ?: break
            yield(value)
        }
    }
}
