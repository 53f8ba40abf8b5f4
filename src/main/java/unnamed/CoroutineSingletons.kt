package unnamed

/** stdlib's CoroutineSingletons (internal there): the marker a suspending call returns. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
