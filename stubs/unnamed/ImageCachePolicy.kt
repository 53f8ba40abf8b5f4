// Stand-in for Coil's CachePolicy.
package unnamed

/**
 * Coil's CachePolicy also has READ_ONLY, WRITE_ONLY and DISABLED.
 */
enum class ImageCachePolicy { ENABLED }
