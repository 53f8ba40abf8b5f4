// Stand-in for Compose UI's Alignment: a named alignment.
package unnamed

data class AlignmentValue(@JvmField val name: String)
