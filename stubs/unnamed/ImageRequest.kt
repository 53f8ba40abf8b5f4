// Stand-in for Coil's memory cache key, as HeartBeatStore passes it on.
package unnamed

class ImageRequest
