// Stand-in for Compose's graphicsLayer (F).
package unnamed

object t55 {
  /** graphicsLayer: the stand-in draws nothing, so the layer block is not run. */
  @JvmStatic fun F(modifier: Modifier, block: CompiledLambda1): Modifier = modifier
}
