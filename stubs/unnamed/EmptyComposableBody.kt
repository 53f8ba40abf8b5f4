// Stand-in for a composable lambda body (kind 18) with nothing to emit.
package unnamed

class EmptyComposableBody(@JvmField val kind: Int, @JvmField val flag: Byte) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
