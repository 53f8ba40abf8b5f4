// Stand-in for the Compose runtime's MutableVector: s the content, u the size, b add, l get.
package unnamed

class MutableVector {
  @JvmField var s: Array<Any?> = arrayOfNulls(16)
  @JvmField var u: Int = 0

  fun b(element: Any?): Boolean {
    if (u == s.size) s = s.copyOf(u * 2)
    s[u++] = element
    return true
  }

  fun l(index: Int): Any? = s[index]
}
