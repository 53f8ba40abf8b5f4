// Stand-in for Compose UI's ContentScale constants: a Crop, c FillBounds, e Fit.
package unnamed

object lh0 {
  @JvmField val a = mh0("Crop")
  @JvmField val c = mh0("FillBounds")
  @JvmField val e = mh0("Fit")
}
