// Stand-in for the Compose runtime's SaveableStateRegistryImpl: the values restored under each key,
// the providers registered under each key, and what a Bundle can hold.
package unnamed

class SaveableStateRegistryImpl(restored: Map<String, List<Any?>>?) : SaveableStateRegistry {
  private val restored = HashMap<String, MutableList<Any?>>().apply { restored?.forEach { (key, list) -> put(key, list.toMutableList()) } }
  private val providers = HashMap<String, MutableList<CompiledLambda0>>()

  /**
   * Blank keys pass; the Compose runtime rejects them.
   */
  override fun a(key: String, valueProvider: CompiledLambda0): SaveableStateRegistryEntry {
    providers.getOrPut(key) { mutableListOf() }.add(valueProvider)
    return object : SaveableStateRegistryEntry {
      override fun unregister() {
        providers[key]?.remove(valueProvider)
      }
    }
  }

  override fun d(value: Any?) = value == null || value is java.io.Serializable || value is android.os.Parcelable

  override fun e(): Map<String, List<Any?>> {
    val saved = HashMap<String, List<Any?>>(restored)
    // Values go unchecked; the Compose runtime checks each non-null one with canBeSaved.
    for ((key, list) in providers) saved[key] = list.map { it.b() }
    return saved
  }

  override fun f(key: String): Any? {
    val list = restored[key] ?: return null
    val value = list.removeAt(0)
    if (list.isEmpty()) restored.remove(key)
    return value
  }
}
