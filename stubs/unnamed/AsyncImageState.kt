// Stand-in for Coil's AsyncImageState: a the model, b the model equality, c the image loader.
package unnamed

class AsyncImageState(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
