// Another name the callers use for Compose foundation's lazy list/grid state stand-in.
package unnamed

typealias GridScrollState = ListScrollState
