// Stand-in for the Compose runtime's SaveableStateHolder registry: its parent registry's (a registry
// of its own when it has none).
package unnamed

class SaveableStateHolderRegistry(@JvmField val parent: SaveableStateRegistry?, @JvmField val registry: Any?) : SaveableStateRegistry by (parent ?: SaveableStateRegistryImpl(null))
