package unnamed

internal class GuardedTask(
    private val upstream: suspend (i02) -> Unit,
    private val provider: i02,
    private val kind: Int
) {
    /**
     * Kind 0 returns the Result holding any failure. Every other kind returns Unit.
     */
    suspend fun run(): Any = if (kind == 0) invokeSafely() else invokeAndDiscard()

    private suspend fun invokeSafely(): Result<Unit> = runCatching { upstream(provider) }

    // Failures of either step are ignored.
    private suspend fun invokeAndDiscard() {
        runCatching { upstream(provider) }
        // Runs even when the first step throws.
        runCatching { it2.v(provider.b(), Long.MAX_VALUE) }
    }
}
