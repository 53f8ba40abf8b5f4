// Stand-in for the initializer of a saveable holder (kind 22) over a parent and a registry.
package unnamed

class j7(@JvmField val kind: Int, @JvmField val parent: h24, @JvmField val registry: Any?) : CompiledLambda0 {
  override fun b(): Any? = yh2(parent, registry)
}
