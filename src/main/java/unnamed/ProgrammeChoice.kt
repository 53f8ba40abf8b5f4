// The live-TV player screen's programme choice (kind 5): the programme list panel hands on the
// programme's id and an offset (null: from its start), which opens it from the archive
// (TvPlayerAction.Open of PlaybackSource.Archive).
package unnamed

class ProgrammeChoice(@JvmField val intent: Any?, @JvmField val kind: Int) : CompiledLambda2 {
  /**
   * scope must be a Long, the programme's id, and completion a Long or null, the offset. intent
   * must be an Action, or a cast throws ClassCastException.
   */
  override fun j(scope: Any?, completion: Any?): Any? {
    (intent as Action).invoke(TvPlayerAction.Open(PlaybackSource.Archive(scope as Long, completion as Long?)))
    return Unit
  }
}
