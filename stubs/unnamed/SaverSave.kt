// Stand-in for a saver's save function (kind 0) over a parent and a registry: nothing extra to save.
package unnamed

class SaverSave(@JvmField val kind: Int, @JvmField val parent: SaveableStateRegistry, @JvmField val registry: Any?) : CompiledLambda2 {
  override fun j(scope: Any?, value: Any?): Any? = null
}
