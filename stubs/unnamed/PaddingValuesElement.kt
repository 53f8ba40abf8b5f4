// Stand-in for Compose foundation's PaddingValues modifier element.
package unnamed

data class PaddingValuesElement(@JvmField val values: PaddingValues) : Modifier.Element
