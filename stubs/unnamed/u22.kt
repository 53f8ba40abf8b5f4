// Stand-in for Coil's ImageRequest.Builder: c data, m size resolver, g_2 transition, j/k cache policies; a() builds.
package unnamed

class u22(@JvmField val context: android.content.Context?) {
  @JvmField var c: Any? = null
  @JvmField var m: dk4? = null
  @JvmField var o: Any? = null
  @JvmField var p: Any? = null
  @JvmField var q: Any? = null
  @JvmField var g_2: Any? = null
  @JvmField var j: uy? = null
  @JvmField var k: uy? = null

  fun a(): v22 = v22(context, c, m, g_2, j, k)
}
