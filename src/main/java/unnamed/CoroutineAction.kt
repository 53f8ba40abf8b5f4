// The live-TV player screen's launched effects: kind 18 hands the screen's launch action to the
// view model's intent once the screen shows (and again when it changes); kind 19 is keyed on the
// channel played before (PlayerState.lastChannel), which TvPlayerViewModel never sets, so it has
// nothing to show and does nothing.
package unnamed

class CoroutineAction(@JvmField val first: Any?, @JvmField val second: Any?, completion: Any?, @JvmField val kind: Int) : CompiledLambda2 {
  override fun j(scope: Any?, completion: Any?): Any? {
    // Only kind 18 does anything, and it needs first to be a TvPlayerViewModel and second a
    // TvPlayerAction, or the casts throw ClassCastException. Every kind returns Unit without
    // suspending.
    if (kind == 18) (first as TvPlayerViewModel).onAction(second as TvPlayerAction)
    return Unit
  }
}
