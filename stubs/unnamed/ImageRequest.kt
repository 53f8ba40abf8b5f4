// Stand-in for Coil's memory cache key, as HeartBeatStore passes it on and AppBackgroundWork kind 1 builds it.
package unnamed

data class ImageRequest(val key: String = "", val extras: Map<String, String> = emptyMap())
