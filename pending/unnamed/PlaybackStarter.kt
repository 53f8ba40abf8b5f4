/*
 * Starts playback by loading the source for the input into the supplier's session and marking the
 * supplier as loading. It then builds a session snapshot and runs a channel lookup on it with a
 * timeout. The supplier is marked done when the lookup returns and also when the coroutine is
 * cancelled.
 */
package unnamed

import kotlinx.coroutines.CancellationException

internal class PlaybackStarter(
    private val supplier: Supplier<Any?, Any?>,
    private val input: Any?,
    private val pu: PlaybackRequest,
    private val timeoutMillis: Long,
) {
    internal suspend operator fun invoke(): Any? {
        try {
            supplier.session.source = supplier.source.load(input)
            val config = pu.state
            supplier.state.value = config
            supplier.loading.value = true
            val state = supplier.session
            val reason = state.state.value
            val scrollTarget = LockState.resolve(state.source)
            // The snapshot copies the session's fields but swaps in the resolved source and sets
            // offset to Long.MIN_VALUE.
            val projection = Session(
                id = state.id,
                state = reason,
                source = scrollTarget,
                version = state.version,
                offset = Long.MIN_VALUE,
                bounded = state.bounded
            )
            val budget = LimitFlag()
            val selector = Callback(supplier, projection, budget, 3)
            ChannelLookup.run(projection, pu, timeoutMillis, selector)
            // The flag is read only after the lookup returns. If it was set, the result reports
            // BoundReached; otherwise it reports Finished.
            val plan = if (budget.enabled) {
                StopReason.BoundReached
            } else {
                StopReason.Finished
            }
            supplier.done()
            return PlaybackResult(6, projection, plan)
        } catch (e: CancellationException) {
            supplier.done()
            throw e
        }
    }
}
