// Stand-in for Compose UI's clipToBounds (M): the stand-in draws nothing, so it keeps the chain;
// and Media3's Assertions.checkArgument (A).
package unnamed

object ip5 {
  @JvmStatic fun M(modifier: Modifier): Modifier = modifier


  @JvmStatic fun A(expression: Boolean) = require(expression)
}
