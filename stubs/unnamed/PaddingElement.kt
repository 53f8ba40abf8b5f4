// Stand-in for Compose foundation's padding modifier element.
package unnamed

data class PaddingElement(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) : Modifier.Element
