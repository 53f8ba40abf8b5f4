// Stand-in for Compose's throwIllegalStateException (b).
package unnamed

object v52 {
  @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
