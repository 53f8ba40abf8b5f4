// Stand-in for kotlin.jvm.internal.TypeIntrinsics (o) and Compose's graphicsLayer (F).
package unnamed

object t55 {
  @JvmStatic fun o(arity: Int, obj: Any?): Any? = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity)

  /** graphicsLayer: the stand-in draws nothing, so the layer block is not run. */
  @JvmStatic fun F(modifier: Modifier, block: CompiledLambda1): Modifier = modifier
}
