// Stand-in for the Compose runtime's SaveableStateHolder registry over its parent registry.
package unnamed

class yh2(@JvmField val parent: h24?, @JvmField val registry: Any?) : h24
