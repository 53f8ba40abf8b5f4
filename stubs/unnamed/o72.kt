// Stand-in for the Compose runtime's rememberComposableLambda (h0).
package unnamed

object o72 {
  @JvmStatic
  fun h0(key: Int, block: Any, composer: Composer): ComposableLambda {
    var lambda = composer.rememberedValue()
    if (lambda === Composer.Empty) {
      lambda = ComposableLambda(key, true, block)
      composer.updateRememberedValue(lambda)
    } else {
      (lambda as ComposableLambda).block = block
    }
    return lambda as ComposableLambda
  }
}
