// Stand-in for Coil's AsyncImagePainter: the model it shows, printed in brackets as an image without a description.
package unnamed

class ImagePainter(@JvmField val model: Any?) {
  fun label(): String = "[$model]"

  override fun equals(other: Any?): Boolean = other is ImagePainter && other.model == model

  override fun hashCode(): Int = model.hashCode()
}
