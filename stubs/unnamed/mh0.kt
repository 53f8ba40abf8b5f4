// Stand-in for Compose UI's ContentScale: a named scale.
package unnamed

data class mh0(@JvmField val name: String)
