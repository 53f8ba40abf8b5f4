// Stand-in for Coil's image engine internals (RealImageLoader's execute, EngineInterceptor's decode,
// the memory-pressure callbacks and the memory cache) as AppBackgroundWork kinds 0 and 1 call them.
// Nothing is fetched or decoded: an execution yields no drawable, so nothing is written to the cache.
package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.lang.ref.WeakReference

class ImageEngine(loader: ImageLoaderCore) {
    val memoryCallbacks = MemoryCallbacks(WeakReference(loader))
    val cacheWriter = CacheWriter(loader)

    suspend fun decode(source: FetchedSource, registry: DecoderRegistry, request: LoadRequest, data: Any?, options: DecodeOptions, listener: LoadListener): Any? = null

    suspend fun execute(request: LoadRequest, data: Any?, options: DecodeOptions, listener: LoadListener): ExecuteOutcome =
        ExecuteOutcome(null, false, null, "memory")
}

class ExecuteOutcome(val drawable: Drawable?, val isSampled: Boolean, val diskCacheKey: String?, val dataSource: Any?)

class ImageLoaderCore(val context: Context) {
    val memoryCacheLazy: Lazy<MemoryCacheStore?> = lazy { MemoryCacheStore() }
}

class CacheWriter(val loader: Any)

class MemoryCallbacks(val loaderRef: WeakReference<*>) : ComponentCallbacks2 {
    var context: Context? = null

    fun shutdown() {
        context?.unregisterComponentCallbacks(this)
        context = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    /**
     * onLowMemory and onTrimMemory do nothing here; Coil clears or trims the memory cache on them.
     */
    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}
}

class MemoryCacheStore {
    val strongCache = StrongCache()
}

class StrongCache {
    val entries = LinkedHashMap<ImageRequest, Pair<Bitmap, Map<String, Any>>>()

    fun put(key: ImageRequest, bitmap: Bitmap, extras: Map<String, Any>) {
        // Entries are never evicted here, unlike Coil's strong memory cache, an LRU cache bounded
        // by size.
        entries[key] = bitmap to extras
    }
}

class CachePolicy(val writeEnabled: Boolean)

class LoadRequest(val memoryCachePolicy: CachePolicy)

class FetchedSource

class DecoderRegistry

class DecodeOptions

class LoadListener

class RequestChain(val isPlaceholderCached: Boolean)

class LoadSuccess(
    val drawable: Drawable?, val request: LoadRequest, val dataSource: Any?, val memoryCacheKey: ImageRequest?,
    val diskCacheKey: String?, val isSampled: Boolean, val isPlaceholderCached: Boolean,
)

fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = toMap()
