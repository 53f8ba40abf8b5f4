// Stand-in for Compose foundation's PaddingValues modifier element.
package unnamed

data class of3(@JvmField val values: PaddingValues) : Modifier.Element
