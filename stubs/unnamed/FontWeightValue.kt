// Stand-in for Compose text's FontWeight: compareTo, W600 and Medium.
package unnamed

data class FontWeightValue(@JvmField val weight: Int) {
  fun compareTo(other: FontWeightValue): Int = weight.compareTo(other.weight)

  companion object {
    @JvmField val W600 = FontWeightValue(600)
    @JvmField val Medium = FontWeightValue(500)
  }
}
