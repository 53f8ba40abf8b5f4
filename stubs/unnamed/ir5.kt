// Stand-in for Media3 ui-compose's rememberPresentationState(player) (N): the state is remembered and follows the player while shown;
// Compose foundation's bringIntoView of a node (s): the stand-in lays nothing out, so no parent scrolls.
package unnamed

import androidx.media3.exoplayer.ExoPlayer

object ir5 {

  @JvmStatic fun N(player: ExoPlayer, composer: Composer, changed: Int): ComposeSizeHolder {
    var holder = composer.rememberedValue()
    if (holder === Composer.Empty) {
      holder = ComposeSizeHolder()
      composer.updateRememberedValue(holder)
    }
    val state = holder as ComposeSizeHolder
    val listen: suspend () -> Unit = { state.awaitLoad(player) }
    Effects.LaunchedEffect(CompiledLambda2 { _, completion -> @Suppress("UNCHECKED_CAST") (listen as Function1<Any?, Any?>).invoke(completion) }, composer, player)
    return state
  }

  @JvmStatic suspend fun s(node: Handler2, bounds: CompiledLambda0) {}
}
