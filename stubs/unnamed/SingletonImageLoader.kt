// Stand-in for Coil's SingletonImageLoader: the one image loader; the stand-in loads nothing.
package unnamed

import android.content.Context

object SingletonImageLoader {
  /**
   * Gives this object itself; Coil returns its shared ImageLoader.
   */
  @JvmStatic fun get(context: Context): Any = this
}
