// Stand-in for Compose UI's Modifier.Node: s the node, z its coordinator, F attached, u kind set, x child.
package unnamed

abstract class sx2 : ls0 {
  @JvmField var s: sx2 = this
  @JvmField var z: r93? = null
  @JvmField var F: Boolean = false
  @JvmField var u: Int = 0
  @JvmField var x: sx2? = null
}
