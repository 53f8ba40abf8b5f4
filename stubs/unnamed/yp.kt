// Stand-in for Compose UI's Alignment: a named alignment.
package unnamed

data class yp(@JvmField val name: String)
