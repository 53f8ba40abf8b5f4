// Stand-in for Coil's ImageRequest.Builder: c data, m size resolver, g_2 transition, j/k cache policies; a() builds.
package unnamed

class ImageLoadRequestBuilder(@JvmField val context: android.content.Context?) {
  @JvmField var c: Any? = null
  @JvmField var m: SizeResolver? = null
  @JvmField var o: Any? = null
  @JvmField var p: Any? = null
  @JvmField var q: Any? = null
  @JvmField var g_2: Any? = null
  @JvmField var j: ImageCachePolicy? = null
  @JvmField var k: ImageCachePolicy? = null

  fun a(): ImageLoadRequest = ImageLoadRequest(context, c, m, g_2, j, k)
}
