// Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle (see ListPrefetchState).
package unnamed

/**
 * Has no cancel(), unlike Compose's PrefetchHandle.
 */
class PrefetchHandle(@JvmField val index: Int, @JvmField val constraints: Long)
