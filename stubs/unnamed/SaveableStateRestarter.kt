// Stand-in for the restart block of PlatformUtils.provideSaveableState.
package unnamed

class SaveableStateRestarter(@JvmField val content: ComposableLambda, @JvmField val changed: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, ignored: Any?): Any? {
    PlatformUtils.provideSaveableState(content, composer as Composer, changed or 1)
    return Unit
  }
}
