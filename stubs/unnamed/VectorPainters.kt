// Stand-in for Compose's rememberVectorPainter.
package unnamed

object VectorPainters {
  /**
   * Gives the image itself back, not a VectorPainter as Compose's does.
   */
  @JvmStatic fun rememberVectorPainter(image: Any?, composer: Composer): Any? = image
}
