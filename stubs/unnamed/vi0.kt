// Stand-in name for kotlin.coroutines.intrinsics: COROUTINE_SUSPENDED.
package unnamed

object vi0 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
