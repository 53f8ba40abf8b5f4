package unnamed

class ForwardedCallJob(
    val producer: suspend (ForwardedCall) -> Any?,
    val state: MutableState<Any?>,
    val variant: Int,
) : suspend (ui0) -> Any? {
    /**
     * The producer's result is discarded and Unit is always returned.
     */
    override suspend fun invoke(scope: ui0): Any? {
        producer(ForwardedCall(state, scope.d()))
        return Unit
    }
}
