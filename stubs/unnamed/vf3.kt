// Stand-in name for kotlin.Pair: s is first, t second.
package unnamed

typealias vf3 = Pair<Any?, Any?>

val Pair<*, *>.s: Any?
  get() = first

val Pair<*, *>.t: Any?
  get() = second
