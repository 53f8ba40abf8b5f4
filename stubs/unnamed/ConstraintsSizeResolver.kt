// Stand-in for Coil's ConstraintsSizeResolver: a size resolver that is also a modifier element.
package unnamed

class ConstraintsSizeResolver : SizeResolver, Modifier.Element {
  /** The stand-in lays nothing out, so no constraints come: the original size. */
  override fun b(scope: kotlin.coroutines.Continuation<Any?>): Any? = ImageSize.c
}
