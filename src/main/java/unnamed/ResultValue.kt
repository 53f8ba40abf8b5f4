/*
 * Boxes a coroutine result. exceptionOrNull gives the exception of a ResultFailure and null for
 * any other value, null included.
 */
package unnamed

/**
 * stdlib's Result as compiled coroutine code holds it: a box whose value is the result itself or a
 * [ResultFailure].
 */
class ResultValue(@JvmField val value: Any?) {
    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? = (value as? ResultFailure)?.exception
    }
}
