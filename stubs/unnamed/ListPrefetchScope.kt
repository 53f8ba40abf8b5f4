// Stand-in for Compose foundation's LazyListPrefetchScope: the list state it prefetches for.
package unnamed

class ListPrefetchScope(@JvmField val state: Any?)
