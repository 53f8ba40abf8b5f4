/*
 * Runs one of two suspend steps as a two-argument suspend lambda. Mode 0 starts the holder's
 * StateMachine, and any other mode asks its Repository to refresh. Each result is wrapped in an
 * OutcomeBox, whether it comes back directly or on resume.
 */
package unnamed

public class  ResultCollector(
  @JvmField val holder: SuspendMachine,
  zh: Continuation2?,
  @JvmField val mode: Int,
) : SuspendLambda2(2, zh), Lambda2 {
  @JvmField var step: Int = 0

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p2 as Continuation2, p1) as ResultCollector).invokeSuspend(Unit)
  }

  override fun create(zh: Continuation2, o: Any?): Continuation2 {
    return when (mode) {
      0 -> ResultCollector(holder, zh, 0)
      else -> ResultCollector(holder, zh, 1)
    }
  }
 
  override fun invokeSuspend(o: Any?): Any? {
    // Step 1 means the call already suspended, so o is the resumed result and only needs wrapping.
    if (this.step == 1) return OutcomeBox(o)
    val repository = holder.repository
    return when (mode) {
      0 -> {
        val stateMachine = holder.stateMachine as StateMachine
        this.step = 1
        val s = StateMachine.start(stateMachine, this, 3)
        if (s === CoroutineMarker.COROUTINE_SUSPENDED) s else OutcomeBox(s)
      }
      else -> {
        this.step = 1
        val s = (repository as Repository).refresh(true, this)
        if (s === CoroutineMarker.COROUTINE_SUSPENDED) s else OutcomeBox(s)
      }
    }
  }
}
