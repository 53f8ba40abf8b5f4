// Stand-in for the live-TV player screen's restart block (kind 10): composes TvPlayerScreen again with its arguments.
package unnamed

class TvPlayerScreenRestarter(@JvmField val launchTask: Any?, @JvmField val modifier: Any?, @JvmField val viewModel: Any?, @JvmField val changed: Int, @JvmField val kind: Int) :
  Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, ignored: Any?): Any? {
    PlayerScreenKt.TvPlayerScreen(launchTask as TvPlayerAction, modifier as Modifier, viewModel as TvPlayerViewModel, composer as Composer, changed or 1)
    return Unit
  }
}
