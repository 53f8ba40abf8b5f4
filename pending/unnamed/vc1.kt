/*
 * Tests each value handed to n with the suspending predicate t and, on the first true answer,
 * stores that value in u.s and ends n by throwing j(this). The work is a two-state machine kept in
 * a continuation frame: uc1 when s is 0, yc1 for any other s, with both branches running the same
 * steps. State 0 saves the value in the frame and then calls t. If t suspends, a later call to n
 * with the same frame resumes in state 1, which restores the saved value and checks the answer.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class vc1(@JvmField val t: CompiledLambda2, @JvmField val u: dw3, @JvmField val s: Int) : zb1 {

    override fun n(value: Any?, completion: Continuation<Any?>): Any? {
        var element = value
        val classId = s
        val ref = u
        val predicate = t
        val suspended = COROUTINE_SUSPENDED
        when (classId) {
            0 -> {
                val frame: uc1
                // A frame is reused only when completion is already this kind of frame with its
                // sign bit set; clearing that bit gives the state to resume, e.g. w =
                // Int.MIN_VALUE + 1 becomes 1 and enters branch 1.
                if (completion is uc1 && (completion.w and Int.MIN_VALUE) != 0) {
                    frame = completion
                    frame.w = frame.w - Int.MIN_VALUE
                } else {
                    frame = uc1(this, completion)
                }
                var outcome = frame.v
                when (frame.w) {
                    0 -> {
                        ResultHelpers.i(outcome)
                        // The value is saved before t is called because state 1 reads it back from
                        // frame.y, not from the value argument.
                        frame.y = element
                        frame.w = 1
                        outcome = predicate.j(element, frame)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        element = frame.y
                        ResultHelpers.i(outcome)
                    }
                    else -> {
                        oy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Store the matching element and abort the collection
                if (outcome as Boolean) {
                    // u.s is written before the throw so the match can be read by whatever handles
                    // j(this).
                    ref.s = element
                    throw j(this)
                }
                // A false answer returns Unit and lets the next value be tested.
                return Unit
            }
            else -> {
                // Any s other than 0 lands here.
                val frame: yc1
                if (completion is yc1 && (completion.w and Int.MIN_VALUE) != 0) {
                    frame = completion
                    frame.w = frame.w - Int.MIN_VALUE
                } else {
                    frame = yc1(this, completion)
                }
                var outcome = frame.v
                when (frame.w) {
                    0 -> {
                        ResultHelpers.i(outcome)
                        frame.y = element
                        frame.w = 1
                        outcome = predicate.j(element, frame)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        element = frame.y
                        ResultHelpers.i(outcome)
                    }
                    else -> {
                        oy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Store the matching element and abort the collection
                if (outcome as Boolean) {
                    ref.s = element
                    throw j(this)
                }
                return Unit
            }
        }
    }
}
