/*
 * Connects the ticker's compiled continuation-passing code to the view model's suspend functions.
 * Each helper wraps one suspend call in a lambda and starts it on the caller's continuation,
 * returning either the value or COROUTINE_SUSPENDED, which the caller must pass up unchanged.
 * ReportMarkerTask sends one progress report as a two-step state machine built on SuspendLambda2.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The TV player's once-a-second ticker (SuspendTaskRunner kind 15) reads whether a live channel plays. */
val PlayerState.isLive: Boolean get() = source is PlaybackSource.Live

/** refreshCurrentProgram as the compiled ticker calls it: its result, or COROUTINE_SUSPENDED. */
fun TvPlayerViewModel.refreshProgram(continuation: Continuation<Any?>): Any? =
    (suspend { refreshCurrentProgram() }).startCoroutineUninterceptedOrReturn(continuation)

/** advanceToNextProgram as the compiled ticker calls it at a programme's end. */
fun TvPlayerViewModel.onProgramFinished(program: Program, continuation: Continuation<Any?>): Any? =
    (suspend { advanceToNextProgram(program) }).startCoroutineUninterceptedOrReturn(continuation)

/** The ticker's report of a progress marker (a percentage of the programme) through v2/track_progress_tv. */
class ReportMarkerTask(
    private val player: TvPlayerViewModel,
    private val programId: Long,
    private val markerId: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    // Builds a new task bound to the given completion and runs its first step, just as
    // SuspendingTaskContinuation's invoke does.
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, scope) as ReportMarkerTask).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        ReportMarkerTask(player, programId, markerId, completion)

    // sent is the machine's state: it is false before the report starts and true once
    // reportProgress has been called, so the resume after a suspension ends the task instead of
    // sending again.
    private var sent = false

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // Resumed once the report is sent: the task is done.
        if (sent) return Unit
        sent = true
        // The task itself is the continuation, so if reportProgress suspends, its result comes
        // back through resumeWith into invokeSuspend with sent already true.
        return (suspend { player.statsRepository.reportProgress(programId, markerId) }).startCoroutineUninterceptedOrReturn(this)
    }
}
