// Stand-in for CallbackToFutureAdapter's SafeFuture: the future over the completer's future (t).
package unnamed

import java.util.concurrent.Future

class SafeFuture(completer: Completer) : Future<Any?> by completer.c!! {
  @JvmField val t: ResolvableFuture = completer.c!!
}
