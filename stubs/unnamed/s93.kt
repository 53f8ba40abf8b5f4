// Stand-in for Compose UI's NodeKind.includeSelfInTraversal (g).
package unnamed

object s93 {
  @JvmStatic fun g(type: Int): Boolean = (type and 128) != 0
}
