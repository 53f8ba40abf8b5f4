// The live-TV player screen's seek release (kind 1): once the seek keys or controls are let go for a
// second, playback goes on from the place moved to (TvPlayerAction.Resume); the job is held in the
// seek state, so a new seek (PlayerStateClearer kind 16) cancels it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeekRelease(@JvmField val scope: Any?, @JvmField val seekState: Any?, @JvmField val intent: Any?, @JvmField val kind: Int) : ValueProvider2 {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    // Cancelling the previous job first leaves only one timer, so a burst of presses resumes once,
    // 1 s after the last; e.g. presses at 0 s and 0.6 s resume at 1.6 s.
    val pending = seekState as MutableState<Any?>
    (pending.value as Job?)?.cancel()
    // The new job is stored in seekState so that the next call, or other code holding that state,
    // can cancel it.
    pending.value = (scope as CoroutineScope).launch {
      delay(1000L)
      (intent as Action).invoke(TvPlayerAction.Resume)
    }
    return Unit
  }
}
