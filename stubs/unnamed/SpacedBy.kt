// Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment).
package unnamed

fun spacedBy(space: Float, alignment: Any?): SpacedArrangement = SpacedArrangement(space, alignment)
