// Stand-in for Coil's strong memory cache role: get (fetch) and set (store) by key.
package unnamed

import android.graphics.Bitmap

interface HeartBeatCodec {
    fun fetch(request: ImageRequest): ImageResponse?

    fun store(cacheKey: ImageRequest, image: Bitmap, extras: Map<String, Any>?)
}
