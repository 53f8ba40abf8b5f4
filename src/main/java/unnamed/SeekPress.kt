// The live-TV player screen's seek press (kind 1), the controls' 10 s back and on: unless the
// stream is buffering, the catch-up position moves 10 s in the direction given
// (TvPlayerAction.Seek), then the seek is released (SeekRelease).
package unnamed

class SeekPress(@JvmField val buffering: Boolean, @JvmField val intent: Any?, @JvmField val release: Any?, @JvmField val kind: Int) : Action {
  override fun invoke(value: Any?): Any? {
    // While buffering, a press does nothing, release included. Otherwise value must be a Long and
    // is multiplied by 10, e.g. -1 gives Seek(-10), and then release runs.
    if (!buffering) {
      (intent as Action).invoke(TvPlayerAction.Seek(value as Long * 10L))
      (release as ValueProvider2).invoke()
    }
    return Unit
  }
}
