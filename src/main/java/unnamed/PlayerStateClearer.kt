// The live-TV player screen's state callbacks, each clearing its state: kind 16, a seek starting,
// cancels the seek's pending follow-up (SeekRelease) and drops it; kind 17 clears the controls' disabled
// flag; kind 18 closes the panel (the overlay goes null).
package unnamed

import kotlinx.coroutines.Job

class PlayerStateClearer(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : ValueProvider2 {
  override fun invoke(): Any? {
    // For kind 16, the held value must be a Job or null; a null value skips the cancel.
    if (kind == 16) (state.value as Job?)?.cancel()
    // Kind 17 writes false and every other kind writes null, so kinds 16 and 18 both leave the
    // state empty.
    state.value = if (kind == 17) false else null
    return Unit
  }
}
