// Stand-in for merged helpers: Animatable(a), Ktor's flush after a write (z), LinearProgressIndicator (j).
package unnamed

import io.ktor.utils.io.ByteChannel

object bu3 {
  @JvmStatic fun a(initial: Float): Animatable = Animatable(initial, null, null, 12)

  @JvmStatic suspend fun z(channel: ByteChannel) = channel.flush()

  /** LinearProgressIndicator: a node with no text, so the outline skips it. */
  @JvmStatic fun j(modifier: Modifier?, progress: Float, reverse: Boolean, color: Long, trackColor: Long, a: Float, b: Float, composer: Composer, changed: Int, defaults: Int) =
    LayoutNode.layout(modifier ?: Modifier.Companion.INSTANCE, { _: Any?, _: Any? -> Unit }, composer)
}
