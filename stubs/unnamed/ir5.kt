// Stand-in for the Compose runtime's LaunchedEffect(key1, key2, block) (j), and Media3 ui-compose's
// rememberPresentationState(player) (N): the state is remembered and follows the player while shown;
// Compose foundation's bringIntoView of a node (s): the stand-in lays nothing out, so no parent scrolls.
package unnamed

import androidx.media3.exoplayer.ExoPlayer

object ir5 {
  @JvmStatic fun j(key1: Any?, key2: Any?, block: CompiledLambda2, composer: Composer) = Effects.LaunchedEffect(key1, key2, block, composer)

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
