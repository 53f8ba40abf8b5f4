// Stand-in for the Compose runtime's SaveableStateHolder registry: restores from its own map, else from the parent.
package unnamed

class yh2(@JvmField val parent: h24?, @JvmField val registry: Any?) : h24 {
  @JvmField val saved = HashMap<String, Any?>()

  override fun consumeRestored(key: String): Any? = if (saved.containsKey(key)) saved.remove(key) else parent?.consumeRestored(key)
}
