// Stand-in for the Compose runtime's SaveableStateHolder registry: its parent registry's (a registry
// of its own when it has none).
package unnamed

class yh2(@JvmField val parent: h24?, @JvmField val registry: Any?) : h24 by (parent ?: i24(null))
