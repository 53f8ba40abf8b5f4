// Stand-in for the reader the code advances by categories: v and u bound the range, N/x/i step it.
package unnamed

abstract class CategoryReader {
  @JvmField var v: Int = 0
  @JvmField var u: Int = 0

  abstract fun N()

  abstract fun x(category: Int): Boolean

  abstract fun i()
}
