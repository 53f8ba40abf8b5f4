// Stand-in for Compose foundation's size modifiers: fillMaxSize, and size(width, height).
package unnamed

object Sizes {
  @JvmField val fillMaxSize: Modifier = Modifier.Companion.INSTANCE

  @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier =
    SizeModifiers.height(SizeModifiers.width(modifier, width), height)
}
