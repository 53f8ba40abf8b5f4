// Stand-in for Coil's ImageRequest: its data, size resolver (t) and defined values (w); a(request) is newBuilder.
package unnamed

class ImageLoadRequest(
  @JvmField val context: android.content.Context?,
  @JvmField val data: Any?,
  @JvmField val t: SizeResolver?,
  @JvmField val transition: Any?,
  @JvmField val memoryCachePolicy: ImageCachePolicy?,
  @JvmField val diskCachePolicy: ImageCachePolicy?,
) {
  @JvmField val w = Defined(t)

  class Defined(@JvmField val a: SizeResolver?)

  /**
   * Compares only data and t, unlike Coil's ImageRequest, which compares every field.
   */
  override fun equals(other: Any?): Boolean = other is ImageLoadRequest && other.data == data && other.t == t

  override fun hashCode(): Int = data.hashCode()

  companion object {
    @JvmStatic
    fun a(request: ImageLoadRequest): ImageLoadRequestBuilder {
      val builder = ImageLoadRequestBuilder(request.context)
      builder.c = request.data
      builder.m = request.t
      builder.g_2 = request.transition
      builder.j = request.memoryCachePolicy
      builder.k = request.diskCachePolicy
      return builder
    }
  }
}
