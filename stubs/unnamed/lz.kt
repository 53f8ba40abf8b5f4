// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: a tag, b the future, c what it resolves.
package unnamed

class lz {
  @JvmField var a: Any? = null
  @JvmField var b: oz? = null
  @JvmField var c: ResolvableFuture? = null
}
