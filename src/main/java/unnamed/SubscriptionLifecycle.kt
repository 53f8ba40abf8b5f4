package unnamed

class SubscriptionLifecycle(
    val scope: SubscriptionScope
) : suspend (LockState<Any?>, Int) -> Unit {

    /**
     * A positive startDelay only emits START; zero or negative emits STOP, then the reset once
     * cancelled.
     */
    override suspend operator fun invoke(session: LockState<Any?>, startDelay: Int) {
        val delay = startDelay.takeIf { it > 0 }
        if (delay != null) {
            session.emit(SubscriptionCommand.START)
            return
        }
        BodyParsing.delay(0L)

        session.emit(SubscriptionCommand.STOP)
        // Waits forever, so the reset below only runs once this block is cancelled.
        BodyParsing.delay(Long.MAX_VALUE)

        session.emit(SubscriptionCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
