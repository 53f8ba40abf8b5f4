// Stand-in for Compose foundation's PaddingValues.
package unnamed

data class pf3(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
