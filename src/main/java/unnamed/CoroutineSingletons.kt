/*
 * Exposes to Java the stdlib marker that a suspending call returns once it has suspended, and a
 * holder for a boxed Result.
 */
package unnamed

/** stdlib's CoroutineSingletons (internal there): the marker a suspending call returns. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/**
 * stdlib's Result in its boxed form (Result.box-impl, which Java can't call): what the continuation
 * of a suspend function returning a Result hands on, [value] being the success value or the failure.
 */
class ResultWrapper(@JvmField val value: Any?)
