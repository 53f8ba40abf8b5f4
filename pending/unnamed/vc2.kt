/*
 * Turns each incoming ed2 value into a stream object, or null, and passes the result on to the
 * downstream s. A three-state machine in a uc2 frame drives this. State 0 builds the mapped value
 * and stores s plus a zero spill in the frame, and state 1 picks them back up after a resume.
 * State 2 only finishes after the downstream call has suspended and resumed.
 */
package unnamed

import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class vc2(
    @JvmField val s: zb1,
    @JvmField val t: sh0,
    @JvmField val u: Charset,
    @JvmField val v: s55,
    @JvmField val w: Any?
) : zb1 {

    override fun n(value: Any?, completion: Continuation<Any?>): Any? {
        val frame: uc2
        if (completion is uc2 && (completion.w and Int.MIN_VALUE) != 0) {
            frame = completion
            frame.w = frame.w - Int.MIN_VALUE
        } else {
            frame = uc2(this, completion)
        }
        var outcome = frame.v
        val suspended = COROUTINE_SUSPENDED
        val spilled: Int
        val downstream: zb1
        when (frame.w) {
            0 -> {
                ResultHelpers.i(outcome)
                val call = value as ed2
                downstream = s
                frame.x = downstream
                frame.y = 0
                frame.w = 1
                val utf8 = Charsets.UTF_8
                val charset = u
                val mapped: Any?
                // Only UTF-8 bodies of the matching type are turned into a stream
                if (charset == utf8 && v.a == gw3.a(yb1::class.java)) {
                    val elementType = StateFlows.n(v)
                    // The serializer is looked up from call.a.b using the element type derived
                    // from v.
                    val serializer = js3.h(call.a.b, elementType)
                    mapped = w30(WriterCoroutine(call, w, serializer, charset, null, 10), uh0.b(t, charset))
                } else {
                    // For any other charset or type, null is still passed on to s, so the value is
                    // not dropped.
                    mapped = null
                }
                if (mapped === suspended) {
                    return suspended
                }
                spilled = 0
                outcome = mapped
            }
            1 -> {
                spilled = frame.y
                downstream = frame.x
                ResultHelpers.i(outcome)
            }
            2 -> {
                ResultHelpers.i(outcome)
                return Unit
            }
            else -> {
                oy0.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        frame.x = null
        frame.y = spilled
        // Clearing frame.x and setting w to 2 before the downstream call means a resume after s
        // suspends returns Unit at once.
        frame.w = 2
        if (downstream.n(outcome, frame) === suspended) {
            return suspended
        }
        return Unit
    }
}
