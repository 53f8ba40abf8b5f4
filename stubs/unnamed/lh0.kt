// Stand-in for Compose UI's ContentScale constants: a Crop, c FillBounds, e Fit.
package unnamed

object lh0 {
  @JvmField val a = ContentScale("Crop")
  @JvmField val c = ContentScale("FillBounds")
  @JvmField val e = ContentScale("Fit")
}
