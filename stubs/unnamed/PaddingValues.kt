// Stand-in for Compose foundation's PaddingValues.
package unnamed

data class PaddingValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
