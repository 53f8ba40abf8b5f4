// Stand-in for the restart blocks of PlatformUtils.asyncImage, iconCard and videoCard, and of
// PlayerScreenKt.TvPlayerContent (made without a kind).
package unnamed

class ImageCardRestarter(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val changed: Int, @JvmField val kind: Int) :
  Function2<Any?, Any?, Any?> {
  constructor(modifier: Any?, state: Any?, player: Any?, intent: Any?, events: Any?, changed: Int) : this(modifier, state, player, intent, events, changed, -1)

  override fun invoke(composer: Any?, ignored: Any?): Any? {
    val c0 = composer as Composer
    // Picks the composable by b's runtime type, so any other b falls through to asyncImage.
    when (b) {
      is PlayerState -> PlayerScreenKt.TvPlayerContent(a as Modifier, b, c as androidx.media3.exoplayer.ExoPlayer, d as Action,
        e as kotlinx.coroutines.flow.SharedFlow<*>, c0, changed or 1)
      is TileItem -> PlatformUtils.iconCard(a as Modifier, b, c as FocusRequester, d as CompiledLambda1, e as CompiledLambda1, c0, changed or 1)
      is VideoItem -> PlatformUtils.videoCard(a as Modifier, b, c as FocusRequester, d as CompiledLambda1, e as CompiledLambda1, c0, changed or 1)
      else -> PlatformUtils.asyncImage(a as AsyncImageState, b as Modifier, c as CompiledLambda1, d as AlignmentValue, e as ContentScale, c0, changed or 1, kind)
    }
    return Unit
  }
}
