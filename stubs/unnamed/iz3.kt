// Stand-in name for stdlib's Result box as compiled coroutine code reads it (ResultValue): s is the
// boxed value, a the failure's exception of an unboxed value.
package unnamed

typealias iz3 = ResultValue

val ResultValue.s: Any?
    get() = value

fun ResultValue.Companion.a(value: Any?): Throwable? = ResultValue.exceptionOrNull(value)
