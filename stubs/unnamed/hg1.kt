// Stand-in for Compose text's FontWeight: a(other) compares, v is W600, x Medium.
package unnamed

data class hg1(@JvmField val weight: Int) {
  fun a(other: hg1): Int = weight.compareTo(other.weight)

  companion object {
    @JvmField val v = hg1(600)
    @JvmField val x = hg1(500)
  }
}
