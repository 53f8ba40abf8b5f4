// Stand-in for Coil's Size: c is Size.ORIGINAL, the image's own size.
package unnamed

class ImageSize private constructor(private val name: String) {
  override fun toString() = name

  companion object {
    @JvmField val c = ImageSize("Size.ORIGINAL")
  }
}
