// Stand-in for the Compose runtime's rememberComposableLambda.
package unnamed

object RememberedLambdas {
  @JvmStatic
  fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
    var lambda = composer.rememberedValue()
    if (lambda === Composer.Empty) {
      // Always builds a tracked lambda, whereas Compose's rememberComposableLambda takes tracked
      // as a parameter.
      lambda = ComposableLambda(key, true, block)
      composer.updateRememberedValue(lambda)
    } else {
      (lambda as ComposableLambda).block = block
    }
    return lambda as ComposableLambda
  }
}
