// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: a tag, b the future, c what it resolves.
package unnamed

class Completer {
  @JvmField var a: Any? = null
  @JvmField var b: SafeFuture? = null
  @JvmField var c: ResolvableFuture? = null
}
