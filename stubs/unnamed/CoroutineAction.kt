// Stand-in for the player screen's launched effects: kind 18 hands the screen's launch action to the
// view model's intent once the screen shows (and again when it changes); kind 19, run when the last
// channel changes, has no body among the recovered files and does nothing.
package unnamed

class CoroutineAction(@JvmField val first: Any?, @JvmField val second: Any?, completion: Any?, @JvmField val kind: Int) : gi1 {
  override fun j(scope: Any?, completion: Any?): Any? {
    if (kind == 18) (first as TvPlayerViewModel).onAction(second as TvPlayerAction)
    return Unit
  }
}
