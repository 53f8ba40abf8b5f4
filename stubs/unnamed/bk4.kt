// Stand-in for Compose foundation's size modifiers: g size, c fillMaxSize / height, b fillMaxWidth.
package unnamed

object bk4 {
  @JvmField val c: Modifier = Modifier.Companion.INSTANCE

  @JvmStatic fun g(modifier: Modifier, width: Float, height: Float): Modifier =
    SizeModifiers.height(SizeModifiers.width(modifier, width), height)

  @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = SizeModifiers.height(modifier, height)

  @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = SizeModifiers.fillMaxWidth(modifier, fraction)
}
