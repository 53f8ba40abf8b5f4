// Stand-in for Compose UI's ContentScale constants.
package unnamed

object ContentScales {
  @JvmField val Crop = ContentScale("Crop")
  @JvmField val FillBounds = ContentScale("FillBounds")
  @JvmField val Fit = ContentScale("Fit")
}
