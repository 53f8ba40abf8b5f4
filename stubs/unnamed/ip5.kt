// Stand-in for Compose UI's clipToBounds (M): the stand-in draws nothing, so it keeps the chain.
package unnamed

object ip5 {
  @JvmStatic fun M(modifier: Modifier): Modifier = modifier
}
