// Stand-in for Coil's SingletonImageLoader (n): the one image loader; the stand-in loads nothing.
package unnamed

import android.content.Context

object e02 {
  @JvmStatic fun n(context: Context): Any = this
}
