// Stand-in for the initializer of a saveable holder (kind 22) over a parent and a registry.
package unnamed

class SaveableHolderInit(@JvmField val kind: Int, @JvmField val parent: SaveableStateRegistry, @JvmField val registry: Any?) : CompiledLambda0 {
  override fun b(): Any? = SaveableStateHolderRegistry(parent, registry)
}
